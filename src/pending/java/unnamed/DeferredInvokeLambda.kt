/*
 * Wraps a session view model so that calling run refreshes it.
 */
package unnamed

internal class DeferredInvokeLambda(
    val job: SessionViewModel
) {
    fun run() {
        job.refresh()
    }
}
