/*
 * Receives the result of a Play Billing purchase query and passes a non-empty purchase list to a
 * PendingPurchaseProcessor in the manager's scope.
 */
package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.launch

/**
 * Hands the purchases the store holds to the billing manager when its subscription is refreshed.
 */
class PurchasesResponseHandler(private val manager: BillingSubscriptionManager) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        val billingSubscriptionManager = manager
        // 0 is BillingResponseCode.OK, so any other code returns without doing anything, and so
        // does an empty list.
        if (billingResult.responseCode == 0) {
            if (purchases.isEmpty()) {
                return
            }

            billingSubscriptionManager.scope.launch {
                BillingSubscriptionManager.PendingPurchaseProcessor(billingSubscriptionManager, purchases).process()
            }
        }
    }
}
