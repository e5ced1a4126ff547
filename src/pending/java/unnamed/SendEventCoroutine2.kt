/*
 * Hides the sheet first, then navigates to SubscriptionScreen.
 */
package unnamed

private class SendEventCoroutine2(
    private val source: SheetState2,
    private val navigator: Navigator,
) {
    suspend operator fun invoke() {
        source.hide()
        navigator.navigate(SubscriptionScreen)
    }
}
