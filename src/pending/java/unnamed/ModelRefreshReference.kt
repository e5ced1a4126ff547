/*
 * Adapts a dispatcher's refresh to a no-argument function value, calling it on each invoke.
 */
package unnamed

/** Function reference to [SubmissionRequestDispatcher.refresh]. */
class ModelRefreshReference(
    private val submissionRequestDispatcher: SubmissionRequestDispatcher
) : () -> Unit {
    override fun invoke() { submissionRequestDispatcher.refresh() }
}
