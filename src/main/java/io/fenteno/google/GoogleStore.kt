/*
 * Connects to Google Play Billing and turns its callbacks into suspending calls that the SDK
 * awaits. One BillingClient is made lazily and shared by every call. This object is that client's
 * PurchasesUpdatedListener, so purchase() keeps a deferred that onPurchasesUpdated completes.
 */
package io.fenteno.google

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Google Play as the SDK's store, through the Play Billing library. The setting
 * `io.fenteno.billing.store` may name another BillingClient (made with a Context and a
 * PurchasesUpdatedListener) to talk to in place of the Play Store.
 */
class GoogleStore : PurchasesUpdatedListener {
    /**
     * Built on first use and reused after that; later contexts passed to client() are ignored.
     */
    private var client: BillingClient? = null
    /**
     * The purchase flow waiting for the store's reply; it is set only while purchase() waits.
     */
    private var pendingPurchase: CompletableDeferred<PurchasesQueryResponse>? = null

    private fun client(context: Context): BillingClient = client ?: run {
        // A set system property names the class to build; otherwise the Play Billing builder is
        // used.
        val standIn = System.getProperty(STORE_SETTING)
        val made = if (standIn != null) {
            Class.forName(standIn).getConstructor(Context::class.java, PurchasesUpdatedListener::class.java)
                .newInstance(context, this) as BillingClient
        } else {
            // Pending purchases are enabled for one-time products; this object gets the purchase
            // updates.
            BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        }
        made.also { client = it }
    }

    suspend fun connect(context: Context): BillingResult {
        val billingClient = client(context)
        // A ready client gives a synthetic OK result and skips a second startConnection.
        if (billingClient.isReady) return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        return suspendCancellableCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // The check keeps a cancelled caller from being resumed.
                    if (continuation.isActive) continuation.resume(result)
                }
                // A disconnect does nothing here; the next connect() starts the connection again.
                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    /**
     * Duplicate ids are asked for once; for example, ["a","a","b"] sends two products.
     */
    suspend fun queryProductDetails(context: Context, productIds: List<String>, productType: String): ProductDetailsQueryResponse {
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            productIds.distinct().map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build() }
        ).build()
        return suspendCancellableCoroutine { continuation ->
            client(context).queryProductDetailsAsync(params) { result, details ->
                continuation.resume(ProductDetailsQueryResponse(result, details))
            }
        }
    }

    suspend fun queryPurchases(context: Context, productType: String): PurchasesQueryResponse =
        suspendCancellableCoroutine { continuation ->
            client(context).queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { result, purchases ->
                continuation.resume(PurchasesQueryResponse(result, purchases))
            }
        }

    /**
     * Opens the store's purchase flow and waits for what the store reports.
     */
    suspend fun purchase(parameters: PurchaseParameters): PurchasesQueryResponse {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(parameters.productDetails)
        // The offer token is set only when an offer is chosen; otherwise the base plan is bought.
        parameters.offer?.let { product.setOfferToken(it.offerToken) }
        val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
        val deferred = CompletableDeferred<PurchasesQueryResponse>()
        // Stored before the flow is launched, so an update that comes while launching still finds
        // it.
        pendingPurchase = deferred
        val launched = client(parameters.activity).launchBillingFlow(parameters.activity, flow)
        // If the flow does not start, nothing will complete the deferred, so the launch result is
        // returned with no purchases.
        if (launched.responseCode != BillingClient.BillingResponseCode.OK) {
            pendingPurchase = null
            return PurchasesQueryResponse(launched, emptyList())
        }
        return deferred.await()
    }

    /**
     * A null purchase list becomes an empty one. An update with no purchase waiting is dropped.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        pendingPurchase?.complete(PurchasesQueryResponse(result, purchases.orEmpty()))
        pendingPurchase = null
    }

    companion object {
        const val STORE_SETTING = "io.fenteno.billing.store"
    }
}

