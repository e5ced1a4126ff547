package unnamed

import com.android.billingclient.api.BillingResult
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor

/**
 * The one constructor value is cast to String in construct and to BillingSubscriptionManager in
 * the callback. Each instance can serve only one role; the other cast throws ClassCastException.
 */
class PurchasesResponseHandler(private val BillingSubscriptionManager: Any) : PurchasesQueryListener, ObjectConstructor<Any> {
    override fun construct(): Any {
        return ConstructorConstructor.n(BillingSubscriptionManager as String)
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<*>) {
        val billingSubscriptionManager = (BillingSubscriptionManager as BillingSubscriptionManager)
        // Code 0 is the Play Billing OK code. Failures and empty purchase lists launch nothing.
        if (billingResult.responseCode == 0) {
            if (purchases.isEmpty()) {
                return
            }

            CoroutineLauncher3.launch(billingSubscriptionManager.scope, null, null, PendingPurchaseProcessor(billingSubscriptionManager, purchases, null), 3)
        }
    }
}
