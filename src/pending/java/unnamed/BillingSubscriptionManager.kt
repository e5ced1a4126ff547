package unnamed

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.b
import com.android.billingclient.api.c
import com.android.billingclient.api.d
import com.android.billingclient.api.f
import com.jalrilia.BaseActivity
import com.jalrilia.R
import com.jalrilia.subscription.SubscriptionException
import java.util.Calendar

/**
 * Manages in-app billing subscriptions
 * Handles purchases, subscriptions and subscription upgrades
 */
class BillingSubscriptionManager : SubscriptionHandler, DefaultLifecycleObserver, BillingSetupListener, PurchaseUpdateListener {

    /**
     * Read from the current application state on every access, never cached. The cast throws if
     * the stored state is not an ApplicationState.
     */
    val billingHelper: ProductCatalog
        get() = (applicationStateHandler.stateStore.state.value as ApplicationState).subscriptionContext
    lateinit var billingClient: b
    var productId: String? = null

    lateinit var applicationStateHandler: ApplicationStateHandler
    lateinit var networkMonitor: NetworkMonitor
    lateinit var subscriptionListener: SubscriptionListener
    lateinit var deviceRepository: DeviceRepository
    lateinit var scope: LifecycleJobCanceller
    lateinit var applicationProductList: PersistentHashSet<InAppProduct>
    var baseActivity: BaseActivity? = null
    lateinit var applicationMonitoring: ActivityMonitorProbe

    override fun onResume(owner: LifecycleOwner3) {
    }

    override fun onPause(owner: LifecycleOwner3) {
    }

    override fun onStart(owner: LifecycleOwner3) {
        // Runs on every start of the owner, not only the first, passing this manager.
        billingClient.h(this)
    }

    override fun onStop(owner: LifecycleOwner3) {
    }

    override fun onCreate(owner: LifecycleOwner3) {
    }

    companion object {
        @JvmField
        val timestampCalendar: Calendar = Calendar.getInstance()
        @JvmField
        val dateCalendar: Calendar = Calendar.getInstance()
    }

    override fun onDestroy(owner: LifecycleOwner3) {
        // Clearing baseActivity makes every later baseActivity?. result call a no-op.
        billingClient.c()
        baseActivity = null
    }

    /**
     * Only code 0 processes purchases, with one launched job per purchase. A null list under code
     * 0 does nothing and sends no UI result. Every other code ends in CANCEL or FAILURE.
     */
    override fun onPurchasesUpdated(billingResult: d, list: List<Purchase>?) {
        AppLogger.Logger2.tag("InAppSubscription")
        AppLogger.Logger2.debug("onPurchasesUpdated")
        // Tracked before branching, so unhandled codes are recorded too.
        applicationMonitoring.trackEvent("[SUBSCRIPTION] onPurchasedUpdated : " + billingResult.a)
        when (billingResult.a) {
            // OK
            0 -> {
                if (list != null) {
                    for (purchase in list) {
                        scope.launchJob(block = PurchaseProcessingBlock(this, purchase, null))
                    }
                }
            }
            // USER_CANCELED
            1 -> {
                AppLogger.Logger2.tag("InAppSubscription")
                AppLogger.Logger2.debug("onPurchasesUpdated: USER_CANCELED")
                baseActivity?.onSubscriptionResult(state = SubscriptionState.CANCEL)
            }
            // ITEM_ALREADY_OWNED
            7 -> {
                AppLogger.Logger2.tag("InAppSubscription")
                AppLogger.Logger2.debug("onPurchasesUpdated: ITEM_ALREADY_OWNED")
                baseActivity?.onSubscriptionResult(state = SubscriptionState.FAILURE)
            }
            // ITEM_UNAVAILABLE
            4 -> {
                AppLogger.Logger2.tag("InAppSubscription")
                AppLogger.Logger2.debug("onPurchasesUpdated: ITEM_UNAVAILABLE")
                baseActivity?.onSubscriptionResult(state = SubscriptionState.FAILURE)
            }
            else -> {
                AppLogger.Logger2.tag("InAppSubscription")
                AppLogger.Logger2.warn("onPurchasesUpdated: UNHANDLED_CASE")
                baseActivity?.onSubscriptionResult(state = SubscriptionState.FAILURE)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        AppLogger.Logger2.tag("InAppSubscription")
        AppLogger.Logger2.warn("onBillingServiceDisconnected")

        // Swaps in a newly constructed catalog, so details looked up earlier are no longer found
        // through billingHelper.
        applicationStateHandler.setSubscriptionContext(ProductCatalog())
    }

    override fun onBillingSetupFinished(billingResult: d) {

        applicationMonitoring.trackEvent("Setup billing finished - status : ${billingResult.a}")
        // A non-zero result is only tracked. No query runs and no UI result is sent.
        if (billingResult.a == 0) {
            AppLogger.Logger2.tag("InAppSubscription")
            AppLogger.Logger2.info("onBillingSetupFinished <OK> - Querying purchases")

            val allProductFromServer = applicationProductList

            // If neither check passes, nothing is queried and only a warning is logged.
            if (billingClient.E || billingClient.O()) {
                val queryParamsBuilder = f.a()
                queryParamsBuilder.a(
                    allProductFromServer.map { inAppProduct ->
                        val productBuilder = f.b.a()
                        productBuilder.a = inAppProduct.productId
                        productBuilder.b = "subs"
                        productBuilder.a()
                    }
                )
                // On failure the query is not sent.
                if (queryParamsBuilder.a == null) {
                    ArgumentCheck.fail("Product list must be set to a non empty list.")
                    return
                }
                billingClient.f(
                    f(queryParamsBuilder),
                    SkuDetailsResponseListener(allProductFromServer, this)
                )
            } else {
                AppLogger.Logger2.tag("InAppSubscription")
                AppLogger.Logger2.warn("Billing Client not ready")
            }
        }
    }

    override fun checkExistingSubscription() {
        // Checking if subscription exists on Google Server
        if (!billingClient.E && !billingClient.O()) {
            AppLogger.Logger2.tag("InAppSubscription")
            AppLogger.Logger2.warn("Billing client is not ready")
            baseActivity?.onSubscriptionResult(SubscriptionState.FAILURE, null, true, R.string.PINAPP_subscription_management_issue)
            return
        }
        // Only the presence of productId gates the query. The query filters by the "subs" type
        // alone, not by productId. A null or blank productId reports the same failure as an
        // unready client.
        if (!productId.isNullOrBlank()) {
            val params = PurchasesQuery.Builder()
            params.productType = "subs"
            billingClient.g(
                params.build(),
                PurchasesResponseHandler(this)
            )
        } else {
            AppLogger.Logger2.tag("InAppSubscription")
            AppLogger.Logger2.warn("No InApp purchase found")
            applicationMonitoring.trackEvent("No InApp purchase found")

            baseActivity?.onSubscriptionResult(SubscriptionState.FAILURE, null, true, R.string.PINAPP_subscription_management_issue)
        }
    }

    override fun launchBillingFlow(activity: Activity, skuDetails: InAppProduct) {
        applicationMonitoring.trackEvent("User want subscribe to ${skuDetails.name}.")
        val skuDetailsParams = billingHelper.findDetailsByType(skuDetails)
        // Only the first offer's token is used, and other offers are ignored.
        val offerToken = ProductCatalog.firstOffer(skuDetailsParams)?.c
        // A missing details object or offer reports FAILURE without starting any flow.
        if (skuDetailsParams != null && offerToken != null) {
            baseActivity?.onSubscriptionResult(state = SubscriptionState.IN_PROGRESS)

            val productDetailsParamsBuilder = c.b.a()
            productDetailsParamsBuilder.a(skuDetailsParams)
            if (TextUtils.isEmpty(offerToken)) {
                ArgumentCheck.fail("offerToken can not be empty")
                return
            }
            productDetailsParamsBuilder.b = offerToken

            val billingFlowParamsBuilder = c.a()
            billingFlowParamsBuilder.d = c.c_2.a().apply {
                c = 0
                b = true
            }
            if (productDetailsParamsBuilder.a == null) {
                RequiredCheck.fail("ProductDetails is required for constructing ProductDetailsParams.")
                return
            }
            billingFlowParamsBuilder.c = ArrayList(listOf(c.b(productDetailsParamsBuilder)))

            // Note: An activity reference is needed to open a billing flow.
            billingClient.e(activity, billingFlowParamsBuilder.a())
        } else {
            baseActivity?.onSubscriptionResult(state = SubscriptionState.FAILURE)
        }
    }

    override fun launchUpgradeFlow(activity: Activity, oldSku: String, skuDetails: InAppProduct) {
        val skuDetailsParams = billingHelper.findDetailsByType(skuDetails)
        val offerToken = ProductCatalog.firstOffer(skuDetailsParams)?.c

        // Unlike launchBillingFlow, a missing details object or offer throws SubscriptionException
        // with code 2 instead of reporting FAILURE, so callers must catch it.
        if (skuDetailsParams == null || offerToken == null) {
            throw SubscriptionException("Google Billing Product not selected or not initialized", 2)
        }
        baseActivity?.onSubscriptionResult(state = SubscriptionState.IN_PROGRESS)

        val originalExternalTransactionId: String? = null

        val oldSkuPurchaseId: String? = null

        // The old purchase must be identified either by its token/id or by an external transaction id
        val hasOldSkuPurchase = !TextUtils.isEmpty(oldSku) || !TextUtils.isEmpty(oldSkuPurchaseId)
        val noExternalTransactionId = TextUtils.isEmpty(originalExternalTransactionId)
        // Both values above are fixed at null, so this check never fails here and the next one
        // only rejects an empty oldSku.
        if (hasOldSkuPurchase && !noExternalTransactionId) {
            ArgumentCheck.fail("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            return
        }
        if (!hasOldSkuPurchase && noExternalTransactionId) {
            ArgumentCheck.fail("Old SKU purchase information(token/id) or original external transaction id must be provided.")
            return
        }

        /*
        Replace SKUs Billing flow
        */

        val SUBSCRIPTION_UPDATE_MODE = 3
        val subscriptionUpdateParams = c.c_2()
        subscriptionUpdateParams.a = oldSku
        subscriptionUpdateParams.b = SUBSCRIPTION_UPDATE_MODE

        val billingParamsBuilder = c.b.a()
        billingParamsBuilder.a(skuDetailsParams)

        if (TextUtils.isEmpty(offerToken)) {
            ArgumentCheck.fail("offerToken can not be empty")
            return
        }
        billingParamsBuilder.b = offerToken

        val billingFlowParamsBuilder = c.a()
        billingFlowParamsBuilder.d = c.c_2.a().apply {
            a = subscriptionUpdateParams.a
            c = subscriptionUpdateParams.b
        }
        if (billingParamsBuilder.a == null) {
            RequiredCheck.fail("ProductDetails is required for constructing ProductDetailsParams.")
            return
        }
        billingFlowParamsBuilder.c = ArrayList(listOf(c.b(billingParamsBuilder)))

        // Launch Billing (Activity should be kept to maintain callback)
        billingClient.e(activity, billingFlowParamsBuilder.a())
    }

    /**
     * Handles only the first purchase, always with purchaseExpired set to true. An empty list
     * throws IndexOutOfBoundsException.
     */
    class PendingPurchaseProcessor(

        val billingSubscriptionManager: BillingSubscriptionManager,
        val purchases: List<Purchase>
    ) {
        suspend fun process() {
            billingSubscriptionManager.processPurchase(purchases[0], true)
        }

    }

    suspend fun handlePurchase(purchase: Purchase) {
        // Only purchased items that are not yet acknowledged get validated
        if (purchase.purchaseState == 1) {
            AppLogger.Logger2.tag("InAppSubscription")
            AppLogger.Logger2.logFormatted("purchase before validation :%s", purchase.originalJson)
            // A purchase whose JSON lacks the "acknowledged" key counts as acknowledged and is
            // skipped. Purchases in any other state are skipped silently too.
            if (!purchase.jsonObject.optBoolean("acknowledged", true)) {
                processPurchase(purchase, false)
            }
        }
    }

    suspend fun processPurchase(purchase: Purchase, purchaseExpired: Boolean) {

        val acknowledgeParamsBuilder = AcknowledgeRequest.Builder()
        // The token is set here, but the request is only handed to SubscriptionValidator, which
        // runs for each value the flow emits.
        acknowledgeParamsBuilder.purchaseToken = purchase.purchaseToken
        val products = billingHelper.matchingProducts(purchase)

        // With no matching product, FAILURE is reported and the acknowledge request is never
        // handed on.
        if (products.isEmpty()) {
            applicationMonitoring.trackEvent("No product available for purchase (empty list)")
            baseActivity?.onSubscriptionResult(state = SubscriptionState.FAILURE)

            return
        }

        // Only the first matching product is registered, and any others are ignored.
        val selectedItem = products[0]

        val skuDetailsParams = billingHelper.findDetailsForPurchase(purchase)
        val subscriptionOffer = billingHelper.findDetailsForPurchase(purchase)
            .let { details ->
                if (ProductCatalog.hasBasePhase(details))
                    ProductCatalog.findInfinitePhase(ProductCatalog.firstOffer(details))
                else ProductCatalog.findFinitePhase(ProductCatalog.firstOffer(details))
            }

        baseActivity?.onSubscriptionResult(state = SubscriptionState.IN_PROGRESS)

        val purchaseToken = purchase.purchaseToken
        val registrationFlow = FlowWithHandler(
            FlowWithHandler(
                FlowBuilder(DeviceRegistrar(deviceRepository, null)),
                ThrowRethrowHandler(3, null)
            ),
            RegistrationErrorHandler(3, null)
        )
        // RegisterDeviceBlock runs for each value the device registration flow emits, so
        // subscription registration always follows device registration.
        val subscriptionFlow = FlowOperators.flatMapFlow(
            registrationFlow,
            RegisterDeviceBlock(this, selectedItem, purchaseToken, null)
        )
        FlowWithHandler(
            FlowWithHandler(subscriptionFlow, SubscriptionErrorHandler(3, null)),
            SubscriptionRecoveryHandler(this, null)
        ).collect(
            SubscriptionValidator(
                this,
                purchase,
                acknowledgeParamsBuilder,
                skuDetailsParams,
                subscriptionOffer,
                purchaseExpired,
                selectedItem
            )
        )
    }

}
