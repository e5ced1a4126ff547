package io.fenteno.ext

import android.app.Activity
import android.content.Context
import io.fenteno.common.fentenoScope
import io.fenteno.google.GoogleStore
import io.fenteno.ext.presentation.PLYPresentationAction
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.managers.PLYEventManager
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYPresentationManager
import io.fenteno.views.flows.PLYFlowManager
import io.fenteno.views.presentation.PLYPresentationViewController
import kotlin.reflect.KClass
import io.fenteno.managers.PLYProductsManager
import io.fenteno.managers.PLYSessionManager
import io.fenteno.managers.PLYStoreManager
import io.fenteno.models.PLYError
import io.fenteno.models.PLYPlan
import io.fenteno.models.PLYPromoOffer
import io.fenteno.models.PLYSubscriptionData
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.storage.userSubscriptions.PLYUserSubscriptionsStorage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SDK's entry: the app builds it with its API key, starts it, names its user and reads the
 * user's plans and subscriptions through it.
 */
object Fenteno {
    @Volatile
    var apiKey: String? = null
        internal set

    @Volatile
    var allowCampaigns: Boolean = true

    @Volatile
    @get:JvmName("runningModeValue")
    var runningMode: PLYRunningMode = PLYRunningMode.Full
        internal set

    fun getRunningMode(): PLYRunningMode = runningMode

    fun getSdkVersion(): String = SDK_VERSION

    class Builder(private val context: Context) {
        private var apiKey: String? = null
        private var logLevel: LogLevel = LogLevel.ERROR
        private var runningMode: PLYRunningMode = PLYRunningMode.Full
        private var stores: List<GoogleStore> = listOf(GoogleStore())

        fun apiKey(apiKey: String) = apply { this.apiKey = apiKey }
        fun logLevel(logLevel: LogLevel) = apply { this.logLevel = logLevel }
        fun runningMode(runningMode: PLYRunningMode) = apply { this.runningMode = runningMode }
        fun stores(stores: List<GoogleStore>) = apply { this.stores = stores }

        fun build() {
            PLYManager.setContext(context)
            Fenteno.apiKey = apiKey
            Fenteno.runningMode = runningMode
            PLYLogger.logLevel = logLevel
            PLYLogger.debugMode = PLYSessionManager.debugModeEnabled
            stores.firstOrNull()?.let { PLYStoreManager.store = it }
        }
    }

    /**
     * Starts the SDK: loads the configuration and the catalogue once the app is on screen; the
     * callback gets null on success, else the error.
     */
    fun start(callback: (PLYError?) -> Unit) {
        PLYManager.configurationManager.setCallback(callback)
        fentenoScope.launch { PLYManager.configure() }
    }

    fun isAnonymous(): Boolean = PLYManager.storage.vendorUserId == null

    val anonymousUserId: String
        get() = PLYManager.storage.anonymousUserId

    /**
     * Names the user; a different user than before loses what the SDK kept for the last one.
     */
    fun userLogin(userId: String, callback: ((Boolean) -> Unit)? = null) {
        val previous = PLYManager.storage.vendorUserId
        if (previous != null && previous != userId) PLYSessionManager.clearStorage()
        PLYManager.storage.vendorUserId = userId
        if (callback != null) synchronize { callback(it == null) }
    }

    fun userLogout() {
        PLYManager.storage.vendorUserId = null
        PLYSessionManager.clearStorage()
    }

    /**
     * Refreshes the user's subscriptions from the SDK's server.
     */
    fun synchronize(callback: ((PLYError?) -> Unit)? = null) {
        fentenoScope.launch {
            val error = try {
                if (!PLYManager.isConfigured()) PLYManager.configure()
                PLYManager.refreshUserSubscriptions()
                null
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                PLYLogger.e("Synchronizing subscriptions failed", t)
                t as? PLYError ?: PLYError.Unknown(t)
            }
            callback?.let { withContext(Dispatchers.Main) { it(error) } }
        }
    }

    /**
     * The user's active subscriptions, as the server last reported them.
     */
    fun userSubscriptions(): List<PLYSubscriptionData> = PLYUserSubscriptionsStorage.activeSubscriptions

    /**
     * The user's active subscriptions, first refreshed from the server when [refresh] is set.
     */
    suspend fun userSubscriptions(refresh: Boolean): List<PLYSubscriptionData> {
        if (refresh) PLYManager.refreshUserSubscriptions()
        return userSubscriptions()
    }

    /**
     * The last purchase the SDK completed; null once it has been handed on.
     */
    val mutableDataPurchase = androidx.lifecycle.MutableLiveData<String?>()

    fun plans(): List<PLYPlan> = PLYManager.configuration.products.flatMap { it.plans }

    fun plan(vendorId: String): PLYPlan? = PLYProductsManager.plan(vendorId)

    /**
     * Buys [plan] through the store; the callback gets the store's purchase token, or the error.
     */
    fun purchase(activity: Activity, plan: PLYPlan, offer: PLYPromoOffer? = null, callback: (String?, PLYError?) -> Unit) {
        fentenoScope.launch {
            val result = runCatching { PLYStoreManager.purchase(activity, plan, offer) }
            withContext(Dispatchers.Main) {
                callback(result.getOrNull(), result.exceptionOrNull()?.let { it as? PLYError ?: PLYError.Unknown(it) })
            }
        }
    }

    /**
     * The plans the store holds as bought by the user.
     */
    fun restore(callback: (List<PLYPlan>, PLYError?) -> Unit) {
        fentenoScope.launch {
            val result = runCatching { PLYStoreManager.restore() }
            withContext(Dispatchers.Main) {
                callback(result.getOrDefault(emptyList()), result.exceptionOrNull()?.let { it as? PLYError ?: PLYError.Unknown(it) })
            }
        }
    }

    fun setUserAttribute(key: String, value: String) {
        FentenoUserAttribute.set(key, value)
    }

    fun clearUserAttribute(key: String) {
        FentenoUserAttribute.clear(key)
    }

    fun clearUserAttributes() {
        FentenoUserAttribute.clearAll()
    }

    /**
     * Whether [uri] is one of the SDK's own links (host "ply"), which the app then leaves to it;
     * the SDK closes its presentations on its "close" link. Any other link is the app's.
     */
    fun handleDeeplink(uri: android.net.Uri): Boolean {
        if (uri.host != "ply") return false
        PLYLogger.d("Deeplink handled: $uri")
        if (uri.lastPathSegment == "close") closeAllScreens()
        return true
    }

    fun userAttributes(): Map<String, Any> = PLYUserDataStorage.getUserAttributes()

    /**
     * The purposes the user refused; the SDK keeps and sends nothing they cover.
     */
    fun setDataProcessingPurposes(purposes: Set<PLYDataProcessingPurpose>) {
        PLYManager.privacyManager.setDataProcessingPurposes(purposes)
    }

    /**
     * Runs [interceptor] in place of the SDK's own handling when a presentation's action of
     * [type] happens; its result says whether the SDK should still handle it.
     */
    fun <T : PLYPresentationAction> interceptActionSuspend(type: KClass<T>, interceptor: suspend (PLYInterceptorInfo, T) -> PLYInterceptResult) {
        PLYPresentationViewController.setInterceptor(type, interceptor)
    }

    /**
     * The app's screens for presentations of type CLIENT.
     */
    fun setCustomScreenProvider(provider: PLYCustomScreenProvider?) {
        PLYFlowManager.setCustomScreenProvider(provider)
    }

    /**
     * Closes every presentation the SDK shows.
     */
    fun closeAllScreens() {
        PLYPresentationViewController.flowListener?.onCloseRequested(true) ?: PLYFlowManager.stop()
    }

    /**
     * The app showed its own screen for a presentation of type CLIENT.
     */
    fun clientPresentationDisplayed(presentation: PLYPresentationBase.Loaded) {
        PLYPresentationManager.sessionStarted(presentation)
        PLYEventManager.newEvent(PLYEvent.PresentationDisplayed(presentation))
    }

    private const val SDK_VERSION = "6.0.1"
}
