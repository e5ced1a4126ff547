/*
 * Handles the billing client's product-details reply. On success it builds a ProductCatalog from
 * the returned details and the requested products. It then starts an asynchronous
 * subscription-purchase query answered by SubscriptionQueryListener and hands the catalog to the
 * controller's application state handler. Otherwise it records the failure with the product count.
 */
package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import timber.log.Timber

class SkuDetailsResponseListener(
    private val skuIds: Set<InAppProduct>,
    private val controller: BillingSubscriptionManager,
) : ProductDetailsResponseListener {

    override fun onProductDetailsResponse(result: BillingResult, response: List<ProductDetails>) {
        Timber.tag("InAppSubscription")
        Timber.d(result.toString())
        Timber.tag("InAppSubscription")
        Timber.d("sku details list $response")
        val productsDetailsList = response
        val skuDetailsResult = productsDetailsList
        // Both an OK code (0) and at least one product are required, so an OK reply with an empty
        // list still takes the failure path and reports 0 products.
        if (result.responseCode == 0 && !skuDetailsResult.isEmpty()) {
            val aData = ProductCatalog(productsDetailsList, skuIds)
            val purchasesParams = QueryPurchasesParams.newBuilder().setProductType("subs").build()
            controller.billingClient.queryPurchasesAsync(purchasesParams, SubscriptionQueryListener(controller))
            controller.applicationStateHandler.setSubscriptionContext(aData)
            Timber.tag("InAppSubscription")
            Timber.d(aData.toString())
            return
        }
        EventLogger3.log(controller.applicationMonitoring, "Billing Client not ready, Number of products: ${skuDetailsResult.size}")
        Timber.tag("InAppSubscription")
        Timber.e("Billing Client not ready, Number of products: ${skuDetailsResult.size}")
    }
}
