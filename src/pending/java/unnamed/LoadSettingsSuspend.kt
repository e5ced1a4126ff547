/*
 * Suspend action bound to a WaitTimeBannerViewModel and invoked with a ValueEmitter; it reads the
 * owner's conversationId and TimeZoneSupport.DEFAULT_INT.
 */
package unnamed

class LoadSettingsSuspend(
    val owner: WaitTimeBannerViewModel
) {
    suspend operator fun invoke(collector:ValueEmitter) {
        val conversationId = owner.conversationId
        val defaultValue = TimeZoneSupport.DEFAULT_INT
    }
}
