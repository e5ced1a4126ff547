/*
 * Logs, then emits subscription to FentenoEvents.purchaseSuccessFlow, suspending while emit does.
 */
package unnamed

class PurchaseSuccessEmitter(
    private val manager: BillingSubscriptionManager,
    private val subscription: Subscription
) {
    suspend fun emit() {
        Logger.f("FentenoEvents triggerPurchaseSuccess")
        FentenoEvents.purchaseSuccessFlow.emit(subscription)
    }
}
