package unnamed

import kotlin.jvm.internal.Ref

/**
 * Helper class for cleaning up session resources
 */
class SessionCleanup(
    val firstJob: Ref.ObjectRef<Job?>,
    val secondJob: Ref.ObjectRef<Job?>,
    val thirdJob: Ref.ObjectRef<Job?>,
    val sessionManager: SeriesController,
    val sessionHolder: ValueHolder
) : () -> Unit {
    /**
     * Each unset job is skipped; all three are cancelled before the session entry is removed from
     * sessionJobs.
     */
    override fun invoke() {
        firstJob.element?.cancel(null)
        secondJob.element?.cancel(null)
        thirdJob.element?.cancel(null)

        // Drop the session's entry from the controller
        val sessionId = (sessionHolder.value as ChartConfig).id
        sessionManager.sessionJobs.remove(sessionId)
    }
}
