package io.fenteno.managers

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import io.fenteno.ext.DistributionType
import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYPurchaseState
import io.fenteno.ext.State
import io.fenteno.google.GoogleStore
import io.fenteno.google.PurchaseParameters
import io.fenteno.google.findProductForPlan
import io.fenteno.google.productType
import io.fenteno.google.toPLYError
import io.fenteno.google.toPLYPurchaseState
import io.fenteno.models.PLYError
import io.fenteno.models.PLYPlan
import io.fenteno.models.PLYPromoOffer
import io.fenteno.views.presentation.PLYPresentationViewController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Purchases through the app's store: the store's details of the plans, the purchase flow and
 * what the store holds for the user. What the store reports decides; nothing here marks a plan
 * bought by itself.
 */
internal object PLYStoreManager {
    @Volatile
    var store: GoogleStore = GoogleStore()

    @Volatile
    @set:JvmName("contentIdValue")
    var contentId: String? = null

    /**
     * Told when a purchase the SDK runs ends: null on success, else the error.
     */
    @Volatile
    var purchaseResultHandler: ((PLYError?) -> Unit)? = null

    private val productDetails = mutableListOf<ProductDetails>()

    private val mutableState = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> get() = mutableState

    /**
     * Moves the store's state; a web checkout's end completes or fails the action waiting on it.
     */
    fun updateState(state: State) {
        mutableState.value = state
        when (state) {
            is State.PurchaseComplete -> PLYPresentationViewController.webCheckoutEnded(null)
            is State.PurchaseFailed -> PLYPresentationViewController.webCheckoutEnded(state.error?.message ?: "Web checkout failed")
            is State.WebCheckoutStarted -> PLYSessionManager.lastPurchasedActionPresentation = PLYPresentationViewController.current
            else -> Unit
        }
    }

    /**
     * The store's page where the user redeems a promo code.
     */
    fun getPromoCodeUrl(): String = "https://play.google.com/redeem"

    fun setContentId(id: String?) {
        contentId = id
        PLYContentIdManager.save(id)
    }

    /**
     * Connects to the store; a store that can't be reached ends the start with its error.
     */
    suspend fun checkAvailabilityOfInAppPurchase(context: Context?) {
        context ?: throw PLYError.Application("Application context not provided to SDK")
        val result = store.connect(context)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            throw State.Error(result.responseCode, result.debugMessage).toPLYError()
        }
    }

    suspend fun fetchProductDetails(plans: List<PLYPlan>) {
        val context = PLYManager.requireContext()
        val found = plans.groupBy { it.type.productType() ?: BillingClient.ProductType.SUBS }.flatMap { (type, typed) ->
            store.queryProductDetails(context, typed.mapNotNull { it.store_product_id }, type).queryResult
        }
        synchronized(productDetails) {
            productDetails.removeAll { old -> found.any { it.productId == old.productId } }
            productDetails.addAll(found)
        }
    }

    fun productDetails(plan: PLYPlan): ProductDetails? = synchronized(productDetails) { productDetails.findProductForPlan(plan) }

    /**
     * Buys [plan] through the store's purchase flow and returns the store's purchase token.
     */
    suspend fun purchase(activity: Activity, plan: PLYPlan, offer: PLYPromoOffer? = null): String {
        val details = productDetails(plan) ?: run {
            fetchProductDetails(listOf(plan))
            productDetails(plan)
        } ?: throw PLYError.StoreProductNotAvailable
        val offerDetails = details.subscriptionOfferDetails?.let { offers ->
            offers.firstOrNull { it.basePlanId == plan.basePlanId && offer != null && it.offerId == offer.storeOfferId }
                ?: offers.firstOrNull { it.basePlanId == plan.basePlanId && it.offerId == null }
                ?: offers.firstOrNull()
        }
        updateState(State.PurchaseStarted(plan))
        val response = store.purchase(PurchaseParameters(activity, offerDetails, details))
        val result = response.billingResult
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            val error = State.Error(result.responseCode, result.debugMessage)
            updateState(error)
            throw error.toPLYError()
        }
        val purchase = response.purchasesList.firstOrNull { details.productId in it.products }
            ?: throw PLYError.ValidationFailed("The store reported no purchase of ${details.productId}")
        if (purchase.toPLYPurchaseState() != PLYPurchaseState.PURCHASED) {
            updateState(State.Error(BillingClient.BillingResponseCode.ERROR, "Purchase pending"))
            throw PLYError.ValidationFailed("The purchase of ${details.productId} is pending")
        }
        PLYManager.storage.setHasPurchased(true)
        PLYEventManager.newEvent(PLYEvent.PurchaseCompleted(plan.vendorId, purchase.purchaseToken))
        updateState(State.PurchaseComplete(plan, purchase.purchaseToken))
        return purchase.purchaseToken
    }

    /**
     * The plans the store holds as bought by the user.
     */
    suspend fun restore(): List<PLYPlan> {
        val context = PLYManager.requireContext()
        val plans = PLYManager.configuration.products.flatMap { it.plans }
        val purchases = listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP).flatMap { type ->
            store.queryPurchases(context, type).purchasesList
        }.filter { it.toPLYPurchaseState() == PLYPurchaseState.PURCHASED }
        return plans.filter { plan -> purchases.any { plan.store_product_id in it.products } }
    }

    fun isConsumable(plan: PLYPlan): Boolean = plan.type == DistributionType.CONSUMABLE
}
