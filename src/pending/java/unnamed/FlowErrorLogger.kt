/*
 * Forwards a flow error to BatchHelper along with the current profileState.
 */
package unnamed

private fun SubscriptionViewModel.flowErrorLogger(error: Throwable) {
    BatchHelper.reportError(error, profileState, null)
}
