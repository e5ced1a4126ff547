/*
 * Sends ScheduleEvent through owner._motion, and send may suspend until accepted.
 */
package unnamed

class StateCollectLambda2(
    private val owner: WaitTimeBannerViewModel
) {
    suspend operator fun invoke() {
        owner._motion.send(ChatEvent.ScheduleEvent)
    }
}
