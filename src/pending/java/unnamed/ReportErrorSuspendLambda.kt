/*
 * Reports an error along with the subscription view model's plan state.
 */
package unnamed

suspend fun reportErrorSuspendLambda(owner: SubscriptionViewModel, error: Throwable) {
  BatchHelper.reportError(error, owner.planState, null)
}
