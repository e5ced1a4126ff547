/*
 * Holds the SDK's shared state: the application context, configuration, server API, storage and
 * managers. Most of these are lazy. setContext must run first, since storage and the managers
 * built on it need the context. It also wires the ports that storage and logging reach the SDK
 * through, and it follows activities. The network helper and billingHost put server calls on the
 * IO dispatcher and turn transport and HTTP failures into PLYError.Network.
 */
package io.fenteno.managers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYLogger
import io.fenteno.internal.contracts.BillingHostPort
import io.fenteno.internal.contracts.LoggerPort
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.models.PLYConfiguration
import io.fenteno.models.PLYError
import io.fenteno.models.PLYPlanUpdatePolicy
import io.fenteno.models.PLYProduct
import io.fenteno.models.PLYSubscriptionData
import io.fenteno.models.toExpiredSubscriptionData
import io.fenteno.models.toSubscriptionData
import io.fenteno.network.PLYApiRepository
import io.fenteno.storage.PLYStorage
import io.fenteno.storage.internal.StorageComponents
import io.fenteno.storage.userData.PLYUserDataStorage
import io.fenteno.views.presentation.PLYPresentationViewController
import java.io.IOException
import okhttp3.Interceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The SDK's hub: the application context, the configuration, the server API and the storage,
 * and the ports storage and networking reach them through.
 */
internal object PLYManager {
    /**
     * Always the application context, set by setContext; null means the SDK was not built.
     */
    @Volatile
    private var context: Context? = null

    /**
     * Starts empty, so plans() and products give empty lists until a configuration is loaded.
     */
    @Volatile
    @get:JvmName("configurationValue")
    var configuration: PLYConfiguration = PLYConfiguration()

    val apiService: PLYApiRepository by lazy { PLYApiRepository() }

    /**
     * Touching storage before setContext throws PLYError.Application, as do the lazies that depend
     * on it.
     */
    val storage: PLYStorage by lazy { PLYStorage(requireContext()) }

    /**
     * The privacy checks read from PLYUserDataStorage.
     */
    val privacyManager: PLYPrivacyManager by lazy { PLYPrivacyManager(PLYUserDataStorage) }

    val configurationManager: PLYConfigurationManager by lazy { PLYConfigurationManager(storage, apiService) }

    val webCheckoutManager: io.fenteno.billing.web_checkout.WebCheckoutManager by lazy {
        io.fenteno.billing.web_checkout.WebCheckoutManager(apiService)
    }

    @get:JvmName("safeContextValue")
    val safeContext: Context?
        get() = context

    /**
     * True once setContext has run, before anything is configured.
     */
    @get:JvmName("isInitializedValue")
    val isInitialized: Boolean
        get() = context != null

    @get:JvmName("isConfiguredValue")
    val isConfigured: Boolean
        get() = isConfigured()

    /**
     * Keeps the application context, wires the ports and follows the app's activities, so a
     * configuration waiting for the app to be visible starts when an activity does.
     */
    fun setContext(context: Context) {
        // The application context is kept so an activity passed to the builder is not held; the
        // given context is used only if it has none.
        val application = context.applicationContext ?: context
        // A repeated build with the same application returns here, so the lifecycle callbacks are
        // not registered twice.
        if (this.context === application) return
        this.context = application
        PLYSessionManager.onApplicationChanged()
        // Replaces any earlier logger port with the one that forwards to PLYLogger.
        PortHolder.loggerPort = loggerPort
        PortHolder.storageDependencies = PLYManagerStorageDependenciesAdapter
        // Providers are lambdas, so storage is built only when storage code first asks for it.
        StorageComponents.sharedStorageProvider = { storage }
        StorageComponents.sessionStorageProvider = { PLYSessionManager.sessionStorage }
        (application as? Application)?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Session start and stop follow the app's visible activities.
            override fun onActivityStarted(activity: Activity) = PLYSessionManager.onActivityStarted()
            override fun onActivityStopped(activity: Activity) = PLYSessionManager.onActivityStopped()
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            // The resumed activity becomes the one presentations are shown over.
            override fun onActivityResumed(activity: Activity) = PLYPresentationViewController.setCurrentActivity(activity)
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            // Cleared only if the destroyed activity is still the current one, so an old activity
            // finishing after a new one resumed does not clear it.
            override fun onActivityDestroyed(activity: Activity) {
                if (PLYPresentationViewController.currentActivity === activity) PLYPresentationViewController.setCurrentActivity(null)
            }
        })
    }

    fun getSafeContext(): Context? = context

    fun requireContext(): Context = context ?: throw PLYError.Application("Application context not provided to SDK")

    fun isInitialized(): Boolean = context != null

    /**
     * isInitialized() is checked first, so configurationManager, which needs storage and so the
     * context, is not built too early.
     */
    fun isConfigured(): Boolean = isInitialized() && configurationManager.isConfigured()

    suspend fun configure(): Boolean = configurationManager.configure()

    fun getConfiguration(): PLYConfiguration = configuration

    /**
     * Image loads of presentations carry the app's API key, as the SDK's other requests do.
     */
    fun getAnalyticsInterceptor(): Interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("X-Api-Key", io.fenteno.ext.Fenteno.apiKey.orEmpty()).build())
    }

    /**
     * Runs a server call off the main thread; a transport failure becomes PLYError.Network.
     */
    suspend fun <T> network(block: suspend () -> T): T = withContext(Dispatchers.IO) {
        // The block runs on Dispatchers.IO. Failures other than IOException, such as a PLYError,
        // pass through as they are.
        try {
            block()
        } catch (e: IOException) {
            // Code 0 marks a failure with no HTTP status.
            throw PLYError.Network(0, e.message)
        }
    }

    /**
     * Forwards the port's calls to PLYLogger; the sendToDiagnostic flag is not passed on.
     */
    private val loggerPort = object : LoggerPort {
        override fun log(message: String, throwable: Throwable?, logLevel: LogLevel) = PLYLogger.log(message, throwable, logLevel)
        override fun internalLog(message: String, throwable: Throwable?, level: LogLevel, sendToDiagnostic: Boolean) =
            PLYLogger.internalLog(message, throwable, level)
        override fun e(message: String, throwable: Throwable?, sendToDiagnostic: Boolean) = PLYLogger.e(message, throwable)
        override fun i(message: String, throwable: Throwable?, sendToDiagnostic: Boolean) = PLYLogger.i(message, throwable)
        override fun w(message: String, throwable: Throwable?, sendToDiagnostic: Boolean) = PLYLogger.w(message, throwable)
    }

    /**
     * What billing needs of the SDK: the context, the user, the catalogue and the user's
     * subscriptions as the server knows them.
     */
    val billingHost: BillingHostPort = object : BillingHostPort {
        // Returns null rather than throwing when there is no context.
        override fun requireContext(): Context? = context
        override fun isInitialized(): Boolean = PLYManager.isInitialized()
        override val safeContext: Context? get() = context
        override val vendorUserId: String? get() = storage.vendorUserId
        override val products: List<PLYProduct>? get() = configuration.products
        // Fixed policies: moves up and equal moves take effect at once with time proration, and
        // moves down wait.
        override val policyUpgrade: PLYPlanUpdatePolicy? = PLYPlanUpdatePolicy.IMMEDIATE_WITH_TIME_PRORATION
        override val policyEqgrade: PLYPlanUpdatePolicy? = PLYPlanUpdatePolicy.IMMEDIATE_WITH_TIME_PRORATION
        override val policyDowngrade: PLYPlanUpdatePolicy? = PLYPlanUpdatePolicy.DEFERRED
        // Held in memory only, so the tokens are lost when the process ends.
        private val pendingTokens = mutableListOf<String>()
        override fun getPendingTokens(): List<String> = synchronized(pendingTokens) { pendingTokens.toList() }
        override fun savePendingToken(token: String?) {
            // A null token clears every saved token; any other token is appended, duplicates
            // included.
            synchronized(pendingTokens) { if (token == null) pendingTokens.clear() else pendingTokens.add(token) }
        }
        // Fetches the user's subscriptions without storing them, unlike refreshUserSubscriptions;
        // an HTTP failure throws with its status code and error body.
        override suspend fun getInternalUserSubscriptions(): List<PLYSubscriptionData> {
            val response = network { apiService.getUserSubscriptions() }
            val body = response.body()
            if (!response.isSuccessful || body == null) throw PLYError.Network(response.code(), response.errorBody()?.string())
            return body.toSubscriptionData()
        }
    }

    /**
     * The user's active and expired subscriptions from the server, stored for the session.
     */
    suspend fun refreshUserSubscriptions(): List<PLYSubscriptionData> {
        val response = network { apiService.getUserSubscriptions() }
        val body = response.body()
        // A non-2xx response or an empty body throws, so the stored lists are left as they were.
        if (!response.isSuccessful || body == null) throw PLYError.Network(response.code(), response.errorBody()?.string())
        // Active and expired lists come from the same body; only the active list is returned.
        io.fenteno.storage.userSubscriptions.PLYUserSubscriptionsStorage.setActiveSubscriptions(body.toSubscriptionData())
        io.fenteno.storage.userSubscriptions.PLYUserSubscriptionsStorage.setExpiredSubscriptions(body.toExpiredSubscriptionData())
        return body.toSubscriptionData()
    }
}
