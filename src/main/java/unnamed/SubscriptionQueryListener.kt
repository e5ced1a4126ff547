/*
 * Handles the answer to a Play Billing purchases query on behalf of the given
 * BillingSubscriptionManager. On OK with purchases, it reports more than one purchase as a
 * SubscriptionException and saves the first purchase's token in productId. It passes that token to
 * baseActivity when both exist, then launches handlePurchase in the manager's scope for each
 * non-null purchase. Any other response code is logged with the code placed in the cause.
 */
package unnamed

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.jalrilia.subscription.SubscriptionException
import kotlinx.coroutines.launch

internal class SubscriptionQueryListener(
    val viewModel: BillingSubscriptionManager
) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        list: List<Purchase?>,
    ) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            AppLogger.tag("InAppSubscription")
            AppLogger.info("queryPurchasesAsync <OK>")

            // An OK answer with an empty list only logs the OK line and leaves productId
            // unchanged.
            if (list.isNotEmpty()) {
                AppLogger.tag("InAppSubscription")
                AppLogger.info("Purchases found for user")
                if (list.size > 1) {
                    viewModel.applicationMonitoring
                        .logException(SubscriptionException("Multiple Google InApp Subscription found for this account"))
                }

                // productId receives a purchase token here; a null first entry sets it to null,
                // and setPurchaseToken is then skipped.
                viewModel.productId = list[0]?.getPurchaseToken()
                viewModel.productId?.let {
                    viewModel.baseActivity?.setPurchaseToken(it)
                }
                // One coroutine per purchase; null entries are skipped.
                list.forEach { purchase ->
                    viewModel.scope.launch {
                        if (purchase != null) viewModel.handlePurchase(purchase)
                    }
                }
            }

        } else {
            viewModel.applicationMonitoring
                .logException(
                    SubscriptionException(
                        "Failed to subscribe",
                        Throwable("No subscription found because of " + billingResult.responseCode)
                    )
                )
        }
    }
}
