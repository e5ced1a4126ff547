/*
 * Forwards a thrown error to BatchHelper.reportError along with the view model's settings state.
 */
package unnamed

class ExceptionHandler constructor(private val scope: SubscriptionViewModel) {
    fun handle(cause: Throwable) {
        BatchHelper.reportError(cause, scope.settingsState, null)
    }
}
