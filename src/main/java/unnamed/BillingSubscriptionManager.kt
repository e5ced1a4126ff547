/*
 * Connects a billing client to the activity lifecycle and turns its callbacks into subscription
 * results for the current activity. onStart opens the connection. A successful setup queries the
 * product details and hands them to a response listener, while a disconnect puts a newly built
 * catalog into the application state. startPurchaseFlow and purchaseProduct launch the billing
 * flow; purchaseProduct also replaces an existing purchase named by its token. Purchase updates
 * pass through handlePurchase to processPurchase, which registers the device, creates the
 * subscription on the server, reads it back and gives each result to SubscriptionValidator.
 * billingClient and the other lateinit fields must be set before the lifecycle callbacks run.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.jalrilia.BaseActivity
import com.jalrilia.subscription.SubscriptionException
import com.jalrilia.training.R
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ProductCatalog.Companion.findFinitePhase
import unnamed.ProductCatalog.Companion.findInfinitePhase
import unnamed.ProductCatalog.Companion.hasBasePhase

/**
 * Manages in-app billing subscriptions
 * Handles purchases, subscriptions and subscription upgrades
 */
class BillingSubscriptionManager : PurchaseController, DefaultLifecycleObserver, BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Read again from the application state on every access, so it returns whatever catalog was
     * last set there, including the one set on disconnect; the cast throws if the state value is
     * not an ApplicationState.
     */
    val billingHelper: ProductCatalog
        get() = (applicationStateHandler.state.value as ApplicationState).subscriptionContext
    lateinit var billingClient: BillingClient
    /**
     * Only checked for being non-blank in refreshSubscriptions; its value is not passed to the
     * purchase query.
     */
    var productId: String? = null

    lateinit var applicationStateHandler: ApplicationStateHandler
    lateinit var jalriliaContext: BaseContext
    lateinit var subscriptionRepository: SubscriptionRepositoryImpl
    lateinit var deviceRepository: DeviceRepository
    lateinit var scope: LifecycleCoroutineScope
    lateinit var applicationProductList: Set<InAppProduct>
    /**
     * Every result callback goes through this reference, so results are silently dropped once
     * onDestroy clears it.
     */
    var baseActivity: BaseActivity? = null
    lateinit var applicationMonitoring: AnalyticsTracker2

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        // This object is the state listener, so the outcome arrives later in
        // onBillingSetupFinished or onBillingServiceDisconnected.
        billingClient.startConnection(this)
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    /**
     * Created once when the class loads and shared by every instance.
     */
    companion object {
        @JvmField
        val timestampCalendar: Calendar = Calendar.getInstance()
        @JvmField
        val dateCalendar: Calendar = Calendar.getInstance()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the activity after ending the connection keeps late callbacks from reaching a
        // destroyed activity.
        billingClient.endConnection()
        baseActivity = null
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        AppLogger.tag("InAppSubscription")
        AppLogger.debug("onPurchasesUpdated")
        EventLogger3.log(applicationMonitoring, "[SUBSCRIPTION] onPurchasedUpdated : " + billingResult.responseCode)
        when (billingResult.responseCode) {
            // OK
            0 -> {
                // An OK result with a null list reports nothing to the activity.
                if (list != null) {
                    for (purchase in list) {
                        // One coroutine is launched per purchase and none is awaited, so this
                        // callback returns before any purchase is processed.
                        scope.launch { handlePurchase(purchase) }
                    }
                }
            }
            // USER_CANCELED
            1 -> {
                AppLogger.tag("InAppSubscription")
                AppLogger.debug("onPurchasesUpdated: USER_CANCELED")
                baseActivity?.onSubscriptionResult(state = SubscriptionResult.CANCEL)
            }
            // ITEM_ALREADY_OWNED
            7 -> {
                AppLogger.tag("InAppSubscription")
                AppLogger.debug("onPurchasesUpdated: ITEM_ALREADY_OWNED")
                baseActivity?.onSubscriptionResult(state = SubscriptionResult.FAILURE)
            }
            // ITEM_UNAVAILABLE
            4 -> {
                AppLogger.tag("InAppSubscription")
                AppLogger.debug("onPurchasesUpdated: ITEM_UNAVAILABLE")
                baseActivity?.onSubscriptionResult(state = SubscriptionResult.FAILURE)
            }
            else -> {
                AppLogger.tag("InAppSubscription")
                AppLogger.warn("onPurchasesUpdated: UNHANDLED_CASE")
                baseActivity?.onSubscriptionResult(state = SubscriptionResult.FAILURE)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        AppLogger.tag("InAppSubscription")
        AppLogger.warn("onBillingServiceDisconnected")

        // No reconnect is started here; a new connection is only opened by the next onStart.
        applicationStateHandler.setSubscriptionContext(ProductCatalog())
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {

        EventLogger3.log(applicationMonitoring, "Setup billing finished - status : ${billingResult.responseCode}")
        // Any non-OK setup code is only logged by the event above and is otherwise ignored.
        if (billingResult.responseCode == 0) {
            AppLogger.tag("InAppSubscription")
            AppLogger.info("onBillingSetupFinished <OK> - Querying purchases")

            val allProductFromServer = applicationProductList

            // If the client is not ready, nothing is queried and only a warning is logged.
            if (billingClient.isReady) {
                // The library rejects an empty product list, so the query is not sent then.
                if (allProductFromServer.isEmpty()) {
                    AppLogger.warn("Product list must be set to a non empty list.")
                    return
                }
                // Every product is queried as a subscription by its name in one request; for
                // example, a set of two products gives a two-entry product list.
                val queryParamsBuilder = QueryProductDetailsParams.newBuilder()
                queryParamsBuilder.setProductList(
                    allProductFromServer.map { inAppProduct ->
                        val productBuilder = QueryProductDetailsParams.Product.newBuilder()
                        productBuilder.setProductId(inAppProduct.name)
                        productBuilder.setProductType("subs")
                        productBuilder.build()
                    }
                )
                // SkuDetailsResponseListener receives the result together with the queried set and
                // this manager.
                billingClient.queryProductDetailsAsync(
                    queryParamsBuilder.build(),
                    SkuDetailsResponseListener(allProductFromServer, this)
                )
            } else {
                AppLogger.tag("InAppSubscription")
                AppLogger.warn("Billing Client not ready")
            }
        }
    }

    override fun refreshSubscriptions() {
        // Checking if subscription exists on Google Server
        if (!billingClient.isReady) {
            AppLogger.tag("InAppSubscription")
            AppLogger.warn("Billing client is not ready")
            baseActivity?.onSubscriptionResult(SubscriptionResult.FAILURE, null, true, R.string.PINAPP_subscription_management_issue)
            return
        }
        // productId only decides whether the query runs; all subscription purchases are queried
        // and passed to PurchasesResponseHandler.
        if (!productId.isNullOrBlank()) {
            val params = QueryPurchasesParams.newBuilder()
            params.setProductType("subs")
            billingClient.queryPurchasesAsync(
                params.build(),
                PurchasesResponseHandler(this)
            )
        } else {
            AppLogger.tag("InAppSubscription")
            AppLogger.warn("No InApp purchase found")
            EventLogger3.log(applicationMonitoring, "No InApp purchase found")

            baseActivity?.onSubscriptionResult(SubscriptionResult.FAILURE, null, true, R.string.PINAPP_subscription_management_issue)
        }
    }

    override fun startPurchaseFlow(activity: Activity, skuDetails: InAppProduct) {
        EventLogger3.log(applicationMonitoring, "User want subscribe to ${skuDetails.name}.")
        // Only the first offer of the product details is used; missing details or a missing offer
        // reports FAILURE instead of throwing.
        val skuDetailsParams = billingHelper.findDetailsByType(skuDetails)
        val offerToken = ProductCatalog.firstOffer(skuDetailsParams)?.offerToken
        if (skuDetailsParams != null && offerToken != null) {
            // IN_PROGRESS is reported before launching; the final outcome comes back later through
            // onPurchasesUpdated.
            baseActivity?.onSubscriptionResult(state = SubscriptionResult.IN_PROGRESS)

            val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            productDetailsParamsBuilder.setProductDetails(skuDetailsParams)
            // A token that is present but empty still throws here, after IN_PROGRESS has already
            // been reported.
            if (TextUtils.isEmpty(offerToken)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            productDetailsParamsBuilder.setOfferToken(offerToken)

            val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
            billingFlowParamsBuilder.setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))

            // Note: An activity reference is needed to open a billing flow.
            billingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build())
        } else {
            baseActivity?.onSubscriptionResult(state = SubscriptionResult.FAILURE)
        }
    }

    /**
     * oldSku is passed as the old purchase token, not as a product id.
     */
    override fun purchaseProduct(activity: Activity, oldSku: String, skuDetails: InAppProduct) {
        val skuDetailsParams = billingHelper.findDetailsByType(skuDetails)
        val offerToken = ProductCatalog.firstOffer(skuDetailsParams)?.offerToken

        // Unlike startPurchaseFlow, a missing details object or offer throws SubscriptionException
        // instead of reporting FAILURE, so callers must catch it.
        if (skuDetailsParams == null || offerToken == null) {
            throw SubscriptionException("Google Billing Product not selected or not initialized")
        }
        baseActivity?.onSubscriptionResult(state = SubscriptionResult.IN_PROGRESS)

        /*
        Replace SKUs Billing flow: the old purchase is named by its token; the library's builder
        rejects an empty one.
        */

        val SUBSCRIPTION_UPDATE_MODE = 3
        val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
        subscriptionUpdateParams.setOldPurchaseToken(oldSku)
        subscriptionUpdateParams.setSubscriptionReplacementMode(SUBSCRIPTION_UPDATE_MODE)

        val billingParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
        billingParamsBuilder.setProductDetails(skuDetailsParams)

        if (TextUtils.isEmpty(offerToken)) {
            throw IllegalArgumentException("offerToken can not be empty")
        }
        billingParamsBuilder.setOfferToken(offerToken)

        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
        // The update parameters and the single new product go into one flow, whose result also
        // returns through onPurchasesUpdated.
        billingFlowParamsBuilder.setSubscriptionUpdateParams(subscriptionUpdateParams.build())
        billingFlowParamsBuilder.setProductDetailsParamsList(listOf(billingParamsBuilder.build()))

        // Launch Billing (Activity should be kept to maintain callback)
        billingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build())
    }

    /**
     * Processes only the first purchase of the list, with purchaseExpired set to true; an empty
     * list throws IndexOutOfBoundsException.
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
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            AppLogger.tag("InAppSubscription")
            AppLogger.log("purchase before validation :%s", purchase.originalJson)
            // A missing acknowledged key defaults to true and counts as acknowledged:
            // {"acknowledged":false} is processed, while {} is skipped.
            if (!JSONObject(purchase.originalJson).optBoolean("acknowledged", true)) {
                processPurchase(purchase, false)
            }
        }
    }

    suspend fun processPurchase(purchase: Purchase, purchaseExpired: Boolean) {

        val acknowledgeParamsBuilder = AcknowledgePurchaseParams.newBuilder()
        acknowledgeParamsBuilder.setPurchaseToken(purchase.purchaseToken)
        // Only the first matching product is used, and its type is sent to the server when the
        // subscription is created.
        val products = billingHelper.matchingProducts(purchase)

        if (products.isEmpty()) {
            EventLogger3.log(applicationMonitoring, "No product available for purchase (empty list)")
            baseActivity?.onSubscriptionResult(state = SubscriptionResult.FAILURE)

            return
        }

        val selectedItem = products[0]

        val skuDetailsParams = billingHelper.findDetailsForPurchase(purchase)
        // The details are looked up a second time. With a base phase, the first offer's infinite
        // phase is chosen, otherwise its finite phase. Null details give a null offer.
        val subscriptionOffer = billingHelper.findDetailsForPurchase(purchase)
            .let { details ->
                if (details?.hasBasePhase() == true)
                    ProductCatalog.firstOffer(details)?.findInfinitePhase()
                else ProductCatalog.firstOffer(details)?.findFinitePhase()
            }

        baseActivity?.onSubscriptionResult(state = SubscriptionResult.IN_PROGRESS)

        val purchaseToken = purchase.purchaseToken
        // Registration errors are logged and rethrown, so the handlers on subscriptionFlow below
        // still see them.
        val registrationFlow = deviceRepository.registerDevice(null, null)
            .catch { error -> throw error }
            .catch { error ->
                AppLogger.tag("InAppSubscription")
                AppLogger.error(error, "Error during the device registration")
                throw error
            }
        // The subscription is registered for each value the device registration flow emits, so
        // subscription registration always follows device registration.
        val subscriptionFlow = registrationFlow.flatMapConcat {
            // The device id is read only after registration has emitted, and it is reused for both
            // the create and the get requests.
            val deviceId = subscriptionRepository.sessionStore.getDeviceId()
            flow {
                emitAll(
                    subscriptionRepository.requestWithDefaults(
                        subscriptionRepository.subscriptionApi.createAndroidSubscription(purchaseToken, selectedItem.type, deviceId),
                        "createAndroidSubscription"
                    )
                )
            }.flatMapConcat {
                // The subscription is fetched for the same device only after the create request
                // emits, once for each emitted value.
                flow {
                    emitAll(
                        subscriptionRepository.requestWithDefaults(
                            subscriptionRepository.subscriptionApi.getSubscription(deviceId),
                            "getSubscription"
                        )
                    )
                }
            }
        }
        // The first catch passes the error to SubscriptionErrorHandler, and anything it rethrows
        // reaches the second catch. collect suspends until the whole chain completes, and
        // SubscriptionValidator receives each value with the acknowledge builder and the offer
        // chosen above.
        subscriptionFlow
            .catch { error -> SubscriptionErrorHandler()(error) }
            .catch { error ->
                // The failure reaches the activity instead of the caller.
                applicationMonitoring.logException(error)
                baseActivity?.onSubscriptionResult(state = SubscriptionResult.FAILURE)
            }
            .collect(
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
