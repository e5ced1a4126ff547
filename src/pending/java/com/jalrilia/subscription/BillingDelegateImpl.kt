/*
 * Runs an in-app subscription purchase flow against a billing client and reports each outcome to a
 * SubscriptionCallback. initialize stores the dependencies, registers this object as a lifecycle
 * observer and creates the client with this object as its listener. A call to g binds the billing
 * service, and the result comes back through a, which sets readiness and queries details for the
 * configured products. Purchase updates arrive in b. Each purchased, unacknowledged purchase goes
 * through launchApiCreateSubscription, then the view model's create flow, then
 * processValidatedPurchase. Because every field is lateinit, initialize must run before any of
 * these callbacks.
 */
package com.jalrilia.subscription

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.android.billingclient.api.Purchase
import com.jalrilia.trainingapps.helper.fragment.SubscriptionViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import unnamed.ProductConfig
import unnamed.ProductInfo
import unnamed.SubscriptionCallback
import unnamed.SubscriptionState
import unnamed.SubscriptionStatus
import unnamed.a46
import unnamed.a75
import unnamed.cd1
import unnamed.d42
import unnamed.f76
import unnamed.fc5
import unnamed.g94
import unnamed.jd5
import unnamed.k51
import unnamed.la5
import unnamed.n73
import unnamed.nj
import unnamed.o75
import unnamed.oj
import unnamed.pj
import unnamed.qj
import unnamed.t65
import unnamed.u43
import unnamed.u75
import unnamed.v2
import unnamed.w63
import unnamed.wj
import unnamed.x60
import unnamed.z4
import java.util.ArrayList
import java.util.HashSet

/**
 * This object is passed as the listener to oj in initialize and to la5 in g, so the client's
 * callbacks land in a, b and c below.
 */
class BillingDelegateImpl : cd1, qj, w63 {

    // From initialize
    lateinit var billingClient: nj
    lateinit var callback: SubscriptionCallback
    lateinit var viewModel: SubscriptionViewModel
    lateinit var scope: CoroutineScope
    lateinit var applicationProductList: Set<ProductInfo>
    lateinit var deviceId: String

    /**
     * launchApiCreateSubscription reads the product and offer from the current value, and c resets
     * it to an empty SubscriptionState.
     */
    val stateLiveData = MutableLiveData<SubscriptionState>()
    /**
     * Set to true only when setup returns code 0, and to false on a setup error or a disconnect.
     */
    val readyLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the token of the last purchase that reached processValidatedPurchase, and becomes null
     * if that purchase had no token.
     */
    private var purchaseToken: String? = ""

    /**
     * Called both by the client and directly by g with jd5 results; only code 0 starts the product
     * query.
     */
    override fun a(billingResult: wj) {
        if (billingResult.a == 0) {
            val log = g94.a
            log.o(TAG)
            log.j("onBillingSetupFinished <OK> - Querying purchases")
            readyLiveData.postValue(true)
            val productList = applicationProductList
            if (billingClient.l()) {
                val paramsBuilder = n73.a()
                // Each configured product becomes a "subs" entry; a null id throws out of this
                // callback after it has been assigned to the builder.
                val products = productList.map { product ->
                    val productBuilder = n73.b.a()
                    val productId = product.id
                    productBuilder.a = productId
                    productBuilder.b = "subs"
                    if (productId == null) {
                        throw IllegalArgumentException("Product id must be provided.")
                    }
                    n73.b(productBuilder)
                }
                // An empty configured set also throws here.
                if (products.isEmpty()) {
                    throw IllegalArgumentException("Product list cannot be empty.")
                }
                // Types other than "play_pass_subs" are collected; since every entry is set to
                // "subs", the set holds just {"subs"}, its size is 1 and the check below passes.
                val productTypes = HashSet<String>()
                for (item in products) {
                    if ("play_pass_subs" != item.b) {
                        productTypes.add(item.b)
                    }
                }
                if (productTypes.size > 1) {
                    throw IllegalArgumentException("All products should be of the same product type.")
                }
                paramsBuilder.a = f76.k(products)
                val params = n73(paramsBuilder)
                val client = billingClient as oj
                // The x60 listener receives the query result together with productList and this
                // delegate.
                val listener = x60(8, productList, this)
                // Query the subscription product details
                if (!client.l()) {
                    listener.b(jd5.j, ArrayList())
                } else if (!client.o) {
                    Log.isLoggable("BillingClient", 5)
                    listener.b(jd5.o, ArrayList())
                } else if (client.E(o75(client, params, listener, 1), 30000L, u75(2, listener), client.B()) == null) {
                    listener.b(client.D(), ArrayList())
                }
            } else {
                log.o(TAG)
                log.k("Billing Client not ready")
            }
        } else {
            // On any non-zero code, readiness is cleared and the code is embedded in the error
            // that is logged and passed to k51.
            readyLiveData.postValue(false)
            val error = IllegalStateException("Billing client error: ${billingResult.a} (see [BillingClient.BillingResponseCode])")
            val log = g94.a
            log.o(TAG)
            log.d(error, "onBillingSetupFinished <ERROR>")
            log.c(error)
            k51.a().c(error)
        }
    }

    override fun b(billingResult: wj, list: List<Purchase>?) {
        val log = g94.a
        log.o(TAG)
        log.g("onPurchasesUpdated")

        when (billingResult.a) {
            0 -> {
                // Each purchase runs in its own coroutine in the lifecycle scope, so several
                // purchases proceed concurrently; a null list does nothing.
                list?.forEach { purchase: Purchase ->
                    // Do not acknowledge a purchase already acknowledged
                    scope.launch { acknowledgeIfNeeded(purchase, this@BillingDelegateImpl) }
                }
            }
            1 -> {
                log.o(TAG)
                log.g("onPurchasesUpdated: USER_CANCELED")
                // The user touches outside the billing dialog to close it
                callback.onResult(SubscriptionStatus.CANCEL)
            }
            7 -> {
                log.o(TAG)
                log.g("onPurchasesUpdated: ITEM_ALREADY_OWNED")
                // The user already has a subscription on this account
                callback.onResult(SubscriptionStatus.FAILURE)
            }
            4 -> {
                log.o(TAG)
                log.g("onPurchasesUpdated: ITEM_UNAVAILABLE")
                // The user selected SKU is no longer available in Play store
                callback.onResult(SubscriptionStatus.FAILURE)
            }
            else -> {
                log.o(TAG)
                log.k("onPurchasesUpdated: UNHANDLED_CASE")
                // A problem has occurred
                callback.onResult(SubscriptionStatus.FAILURE)
            }
        }
    }

    /**
     * After a disconnect the state is empty, so purchases processed before product details are
     * loaded again find no product.
     */
    override fun c() {
        val log = g94.a
        log.o(TAG)
        log.k("onBillingServiceDisconnected")
        readyLiveData.postValue(false)
        stateLiveData.postValue(SubscriptionState())
    }

    // Starts the billing service connection
    override fun g(owner: d42) {
        val client = billingClient as oj
        if (client.l()) {
            fc5.e("BillingClient", "Service connection is valid. No need to re-initialize.")
            a(jd5.i)
        } else if (client.a == 1) {
            Log.isLoggable("BillingClient", 5)
            a(jd5.d)
        } else if (client.a == 3) {
            Log.isLoggable("BillingClient", 5)
            a(jd5.j)
        } else {
            // client.a is set to 1 before binding, so a second g during binding takes the a == 1
            // branch.
            client.a = 1
            val broadcastManager = client.d
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
            val receiver = broadcastManager.c as a46
            val context = broadcastManager.b as Context
            // The receiver.b flag keeps the receiver from being registered twice.
            if (!receiver.b) {
                context.registerReceiver(receiver.c.c as a46, filter)
                receiver.b = true
            }
            fc5.e("BillingClient", "Starting in-app billing setup.")
            // client.g holds the la5 built with this delegate and is the connection handed to
            // bindService.
            client.g = la5(client, this)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // Only the first resolved service is used, and it must belong to com.android.vending
            // and have a non-null name.
            val services: List<ResolveInfo>? = client.e.packageManager.queryIntentServices(intent, 0)
            if (services != null && !services.isEmpty()) {
                val serviceInfo: ServiceInfo? = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    if ("com.android.vending" == packageName && name != null) {
                        val component = ComponentName(packageName, name)
                        val bindIntent = Intent(intent)
                        bindIntent.component = component
                        bindIntent.putExtra("playBillingLibraryVersion", client.b)
                        // Flag 1 is Context.BIND_AUTO_CREATE; on success g returns here and a is
                        // not called yet.
                        if (client.e.bindService(bindIntent, client.g, 1)) {
                            fc5.e("BillingClient", "Service was bonded successfully.")
                            return
                        }
                        Log.isLoggable("BillingClient", 5)
                    } else {
                        Log.isLoggable("BillingClient", 5)
                    }
                }
            }
            // Every failed path falls through to here, resetting client.a to 0 so that a later g
            // can try again, and reports jd5.c to a.
            client.a = 0
            fc5.e("BillingClient", "Billing service unavailable on device.")
            a(jd5.c)
        }
    }

    /**
     * Of the methods that take an owner only g does any work; d, h, m, r and t are no-ops.
     */
    override fun d() {}

    override fun h() {}

    override fun m(owner: d42) {}

    override fun r() {}

    override fun t(owner: d42) {}

    /**
     * Runs once for each value the create-subscription flow emits. It forwards the token,
     * acknowledges the purchase and suspends until the deferred completes, whatever the
     * acknowledgement result. It then tracks the subscription with Adjust, starts validation and
     * reports SUCCEED.
     */
    private suspend fun processValidatedPurchase(
        purchase: Purchase,
        ackParamsBuilder: v2.a,
        details: u43?,
        pricingPhase: u43.b?,
        acknowledged: Boolean
    ) {
        val token = purchase.purchaseToken
        purchaseToken = token
        if (token != null) {
            callback.onPurchaseToken(token)
        }

        // Acknowledge the purchase and wait for the result
        val client = billingClient
        // The builder's token comes from the purchase in launchApiCreateSubscription; a null token
        // throws before any acknowledgement.
        val ackToken = ackParamsBuilder.a ?: throw IllegalArgumentException("Purchase token must be set")
        val ackParams = v2()
        ackParams.a = ackToken
        val deferred = CompletableDeferred<wj>()
        val listener = pj(deferred)
        val clientImpl = client as oj
        // The same guard chain as the product query: not ready, an empty token or a false client.k
        // each complete the listener at once with a jd5 result.
        if (!clientImpl.l()) {
            listener.a(jd5.j)
        } else if (TextUtils.isEmpty(ackParams.a)) {
            Log.isLoggable("BillingClient", 5)
            listener.a(jd5.g)
        } else if (!clientImpl.k) {
            listener.a(jd5.b)
        } else if (clientImpl.E(t65(clientImpl, ackParams, listener), 30000L, a75(0, listener), clientImpl.B()) == null) {
            listener.a(clientImpl.D())
        }
        deferred.await()

        // Both values must be non-null; a null throws NullPointerException here, after the
        // acknowledgement has already been sent.
        val productDetails = details!!
        val phase = pricingPhase!!
        val adjustSubscription = AdjustPlayStoreSubscription(
            /* price = */ phase.b,
            /* currency = */ phase.c,
            /* sku = */ productDetails.c,
            /* orderId = */ purchase.orderId,
            /* signature = */ purchase.signature,
            /* purchaseToken = */ purchase.purchaseToken
        )
        adjustSubscription.setPurchaseTime(purchase.purchaseTime)
        Adjust.trackPlayStoreSubscription(adjustSubscription)

        viewModel.launchValidate(deviceId, true)

        callback.onResult(SubscriptionStatus.SUCCEED, acknowledged)
    }

    /**
     * Must be called before the client calls back, since every callback reads these lateinit
     * fields; the client is created last, with this object as its listener.
     */
    fun initialize(
        context: Context,
        lifecycle: Lifecycle,
        viewModel: SubscriptionViewModel,
        deviceId: String,
        productConfig: ProductConfig,
        callback: SubscriptionCallback
    ) {
        lifecycle.addObserver(this)

        this.scope = lifecycle.coroutineScope
        this.viewModel = viewModel
        this.deviceId = deviceId
        this.applicationProductList = productConfig.products
        this.callback = callback

        billingClient = oj(true, context, this)
    }

    private companion object {
        private const val TAG = "InAppSubscription"

        /**
         * Only PURCHASED purchases that are not yet acknowledged are processed; pending and
         * already-acknowledged purchases are just logged or skipped, and acknowledged is always
         * passed as false.
         */
        suspend fun acknowledgeIfNeeded(
            purchase: Purchase,
            billingDelegate: BillingDelegateImpl
        ) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                val log = g94.a
                log.o(TAG)
                log.a("purchase before validation :%s", purchase.originalJson)
                if (!purchase.isAcknowledged) {
                    billingDelegate.launchApiCreateSubscription(purchase, acknowledged = false)
                }
            }
        }
    }

    /**
     * The product is the first element that getProduct returns for the purchase; a null state
     * throws via the !! operator. The offer is the introductory phase when hasIntroductoryPhase is
     * true, otherwise the regular phase.
     */
    suspend fun launchApiCreateSubscription(
        purchase: Purchase,
        acknowledged: Boolean
    ) {
        // Acknowledge params built from the purchase token
        val ackParamsBuilder = v2.a()
        ackParamsBuilder.a = purchase.purchaseToken

        val state = stateLiveData.value
        val productDetail = state?.getProduct(purchase)!![0]
        val details = state.getDetails(purchase)
        val pricingDetails = state.getDetails(purchase)
        val offer = if (SubscriptionState.hasIntroductoryPhase(pricingDetails)) {
            SubscriptionState.getIntroductoryPhase(SubscriptionState.getOfferDetails(pricingDetails))
        } else {
            SubscriptionState.getRegularPhase(SubscriptionState.getOfferDetails(pricingDetails))
        }

        // IN_PROGRESS is reported before the server call, so the callback always sees it before
        // SUCCEED or FAILURE.
        callback.onResult(SubscriptionStatus.IN_PROGRESS)
        viewModel.launchCreateSubscription(
            purchaseToken = purchase.purchaseToken,
            product = productDetail,
            deviceId = deviceId
        ).catch { error ->
            val log = g94.a
            log.o(TAG)
            log.c(error)
            // The error is wrapped with message "225" and a cause naming
            // createAndroidSubscription. catch handles only upstream flow errors, so exceptions
            // from processValidatedPurchase inside collect are not caught here.
            val exception = Exception(225.toString(), Throwable("createAndroidSubscription ${error.message}"))
            z4.o(log, exception, exception)
            callback.onResult(SubscriptionStatus.FAILURE)
        }.collect {
            processValidatedPurchase(
                purchase = purchase,
                ackParamsBuilder = ackParamsBuilder,
                details = details,
                pricingPhase = offer,
                acknowledged = acknowledged
            )
        }
    }
}
