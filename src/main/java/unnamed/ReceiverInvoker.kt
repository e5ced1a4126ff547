/*
 * Wraps the view model as a no-argument function that marks the gamification sheet as shown.
 */
package unnamed

class ReceiverInvoker(private val receiver: GamificationViewModel3) : () -> Unit {
    override fun invoke() {
        receiver.markGamificationSheetShown()
    }
}
