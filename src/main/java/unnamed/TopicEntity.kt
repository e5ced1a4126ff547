/*
 * Holds one topic's identity, parent, timestamps, locale, moderation status, name and description
 * as plain JVM fields.
 */
package unnamed

data class TopicEntity(
    @JvmField val id: String,
    @JvmField val parentId: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val localeLanguage: String,
    @JvmField val status: ModerationStatus,
    @JvmField val name: String,
    @JvmField val description: String
)
