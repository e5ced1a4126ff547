package unnamed

import com.dalnoren.sdk.data.local.entity.ModerationEntity

/**
 * The moderation state stored with a post, comment, reply or topic: columns `status_value` (the
 * value's constant name) and `status_reasons` (a JSON list).
 */
data class ModerationStatus(
    @JvmField val value: StatusValue,
    @JvmField val reasons: List<ModerationEntity.ReasonEntity>,
) {
    enum class StatusValue { UNKNOWN, PUBLISHED, MODERATED }
}
