/*
 * Base for the app's activities. In onCreate it makes the window edge-to-edge and wires a billing
 * manager to the subclass's repositories and state handler. It then records whether Play services
 * are available, routes the launch deep link, sets the Compose content, registers the remote
 * display receiver and builds the process-wide REST client for the current environment. Purchase
 * calls go through this activity to the billing manager, whose outcomes return through
 * onSubscriptionResult as state-handler updates and snackbar messages. Subclasses supply every
 * dependency as abstract properties, which must be readable by the time onCreate runs.
 */
package com.jalrilia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.batch.android.Batch
import com.google.gson.Gson
import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.metric.UnitType
import com.jalrilia.subscription.SubscriptionException
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import com.mapbox.common.MapboxOptions
import io.fenteno.ext.Fenteno
import io.fenteno.google.GoogleStore
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AnimationDefaults
import unnamed.AnalyticsTracker2
import unnamed.ApiClient
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.FentenoEventFlows
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.ApplicationState
import unnamed.ApplicationStateHandler
import unnamed.AuthInterceptor
import unnamed.AuthPreferences
import unnamed.BaseContext
import unnamed.BillingSubscriptionManager
import unnamed.DeviceRepository
import unnamed.ButtonStyle
import unnamed.DeviceManager2
import unnamed.ImageSizes
import unnamed.MetricFormatter
import unnamed.PurchaseController
import unnamed.FentenoAttributes
import unnamed.InAppProduct
import unnamed.SessionProvider2
import unnamed.SignatureInterceptor
import unnamed.errorText
import unnamed.successText
import unnamed.Subscription
import unnamed.SubscriptionRepositoryImpl
import unnamed.SubscriptionResult
import unnamed.SubscriptionResultListener
import unnamed.VideoApi

/**
 * Implements PurchaseController by delegating to purchaseController and receives its outcomes as
 * SubscriptionResultListener. The delegating overrides and onSubscriptionResult are final, so
 * subclasses cannot change this routing.
 */
abstract class BaseActivity :
    androidx.fragment.app.FragmentActivity(), PurchaseController, SubscriptionResultListener {

    /**
     * Created with the activity, but it has no scope, repositories, product list or billingClient
     * until onCreate assigns them.
     */
    val purchaseController = BillingSubscriptionManager().apply {
        productId = ""
        BillingSubscriptionManager.timestampCalendar.set(2023, BILLING_PERIOD_MONTH, BILLING_PERIOD_DAY)
        BillingSubscriptionManager.dateCalendar.set(2023, PARSED_DATE_MONTH, PARSED_DATE_DAY)
    }

    abstract val deviceRepository: DeviceRepository

    abstract val applicationMonitoring: AnalyticsTracker2

    abstract val authInterceptor: AuthInterceptor

    abstract val tokenManager: AuthPreferences

    abstract val subscriptionRepository: SubscriptionRepositoryImpl

    abstract val jalriliaContext: BaseContext

    abstract val crashReporter: CoroutineDispatcher?

    abstract val featureToggles: CoroutineDispatcher

    abstract val deviceIdentifierRepository: SessionProvider2

    abstract val environment: ButtonStyle

    abstract val fentenoManager: FentenoAttributes

    abstract val applicationStateHandler: ApplicationStateHandler

    /**
     * Compose state holding the rewritten deep link. handleDeepLink writes it, and composables
     * that read it recompose on each new link; it stays null until a link arrives.
     */
    val deepLinkUri: MutableState<Uri?> = mutableStateOf(null)

    /**
     * Process-wide config shared by every activity instance. The first activity creates it with
     * blank language and version and a null appId, and onCreate overwrites those fields each time
     * an activity is created.
     */
    val appConfig: AppConfig = run {
        if (AppConfig.instance == null) {
            val config = AppConfig()
            config.appId = null
            config.language = ""
            config.versionName = ""
            config.imageSizes = ImageSizes
            AppConfig.instance = config
        }
        AppConfig.instance!!
    }

    fun handleDeepLink(uri: Uri?) {
        if (uri != null) {
            uri.toString()
            val packageName = applicationContext.packageName
            // The scheme is the application id without the debug suffix
            val deepLink = Uri.Builder()
                .scheme(packageName.replace(".debug", ""))
                .authority(uri.lastPathSegment)
                .encodedQuery(uri.encodedQuery)
                .build()
            deepLinkUri.value = deepLink
        }
    }

    /**
     * Maps a billing outcome onto the state handler and UI. IN_PROGRESS marks loading, and SUCCEED
     * stores the subscription, marks success and signals purchaseCompleted. Every other result
     * logs a SubscriptionException and shows an error snackbar, using errorRes when given and the
     * generic error string otherwise.
     */
    final override fun onSubscriptionResult(
        state: SubscriptionResult,
        subscription: Subscription?,
        expectedLoading: Boolean,
        errorRes: Int?
    ) {
        when (state) {
            SubscriptionResult.IN_PROGRESS -> {
                applicationStateHandler.setSubscriptionInProgress(AsyncState.LoadingState)
            }

            SubscriptionResult.SUCCEED -> {
                applicationStateHandler.setSubscription(subscription)

                // With expectedLoading set, a premium message snackbar is posted on top of the
                // success state.
                if (expectedLoading) {
                    lifecycleScope.launch {
                        val message = getString(R.string.error_user_getting_premium)
                        AnimationDefaults.defaultSpec.send(successText(message))
                    }
                }

                applicationStateHandler.setSubscriptionInProgress(AsyncState.SuccessState(true))
                // The paywall SDK's paywall (SubscriptionScreens.kt) waits on the store's answer.
                lifecycleScope.launch { FentenoEventFlows.purchaseCompleted.emit(Unit) }
            }

            else -> {
                applicationMonitoring.logException(SubscriptionException("Failed to subscribe"))
                if (errorRes != null) {
                    lifecycleScope.launch {
                        // Error snackbars yield once before they show. Success snackbars are
                        // posted at once.
                        yield()
                        val message = getString(errorRes)
                        AnimationDefaults.defaultSpec.send(errorText(message))
                    }
                } else {
                    lifecycleScope.launch {
                        yield()
                        val message = getString(R.string.error)
                        AnimationDefaults.defaultSpec.send(errorText(message))
                    }
                }

                // When the caller expected loading, a failure sets the progress state back to idle
                // and posts the same premium message as the success path. Otherwise the state
                // records an error and the paywall flow is told through triggerPurchaseError.
                if (expectedLoading) {
                    applicationStateHandler.setSubscriptionInProgress(AsyncState.IdleState)
                    lifecycleScope.launch {
                        val message = getString(R.string.error_user_getting_premium)
                        AnimationDefaults.defaultSpec.send(successText(message))
                    }
                } else {
                    applicationStateHandler.setSubscriptionInProgress(
                        AsyncState.ErrorState(
                            SubscriptionException("Failed to subscribe")
                        )
                    )
                    lifecycleScope.launch { FentenoEventFlows.triggerPurchaseError() }
                }
            }
        }
    }

    /**
     * This and the next two overrides forward unchanged to purchaseController, so they depend on
     * onCreate having given it a billing client.
     */
    final override fun refreshSubscriptions() {
        purchaseController.refreshSubscriptions()
    }

    final override fun startPurchaseFlow(activity: Activity, plan: InAppProduct) {
        purchaseController.startPurchaseFlow(activity, plan)
    }

    final override fun purchaseProduct(activity: Activity, id: String, planId: InAppProduct) {
        purchaseController.purchaseProduct(activity, id, planId)
    }

    /**
     * Hides the status and navigation bars only while the configuration is landscape; in portrait
     * it returns without touching them, and it never shows bars itself. A swipe reveals them for a
     * moment. Called from onCreate and each time the window regains focus.
     */
    fun hideSystemBarsInLandscape() {
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return
        }
        val window = window
        val decor = window.decorView
        // The compat controller picks the one for the running API level itself.
        val controller = WindowInsetsControllerCompat(window, decor)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Copies stored unit choices into MetricFormatter's global settings. A running_units value of
     * time/km selects TPK, and any other value selects KMH, including a missing key that defaults
     * to kph. The unit key is matched against each UnitType's value, and an unknown or missing
     * value falls back to METRIC.
     */
    fun loadUnitPreferences() {
        val prefs = AppPreferences.getPreferences(baseContext)
        MetricFormatter.getInstance()
        // The cycling preference is read, but no cycling mode is applied
        prefs.getString(KEY_CYCLING_UNITS, UNITS_KPH)
        MetricFormatter.getInstance()
        val runningUnits = prefs.getString(KEY_RUNNING_UNITS, UNITS_KPH)
        if (runningUnits == RUNNING_UNITS_TIME) {
            MetricFormatter.runningUnitMode = UnitModeRunning.TPK
        } else {
            MetricFormatter.runningUnitMode = UnitModeRunning.KMH
        }
        val unit = prefs.getString("unit", UnitType.METRIC.value)
        MetricFormatter.unitType = UnitType.values().firstOrNull { it.value == unit } ?: UnitType.METRIC
    }

    /**
     * Stores the token in the shared state with a compare-and-set retry loop, so a concurrent
     * update between read and write makes the loop copy again rather than be overwritten. The
     * debug line is logged once per attempt. The cast requires the handler's state to be a
     * MutableStateFlow.
     */
    fun setPurchaseToken(purchaseToken: String) {
        val state = applicationStateHandler.state as MutableStateFlow<ApplicationState>
        do {
            val current = state.value
            AppLogger.tag("ApplicationStateHandler")
            AppLogger.debug("[UserContext]: Purchase Token updated")
        } while (!state.compareAndSet(
                current,
                current.copy(userContext = state.value.userContext.copy(localPurchaseToken = purchaseToken))
            )
        )
    }

    /**
     * Clears the Fenteno user, remote display link, stored account and Batch identity. With
     * navigate set the task is finished; otherwise only the session is reset and the activity
     * stays.
     */
    fun logoutUser(navigate: Boolean) {
        fentenoManager
        AppLogger.debug("Fenteno userLogout")
        Fenteno.userLogout()
        Fenteno.clearUserAttributes()
        RemoteDisplayManager.disconnect(this, environment, deviceIdentifierRepository.getDeviceId())
        val sizeParams = HashMap<Any?, String>()
        sizeParams[ImageSizes.Type.TYPE_SMALL] = ""
        sizeParams.clear()
        tokenManager.clear()

        Batch.Profile.identify(null)

        onRestart()

        if (navigate) {
            finishAndRemoveTask()
        } else {
            applicationStateHandler.resetToMigrate()
        }
    }

    /**
     * The window is made edge-to-edge with transparent bars and dark bar icons before the
     * landscape check. The Mapbox token is set before setContent runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        val activityWindow = window
        val controller = WindowInsetsControllerCompat(activityWindow, window.decorView)
        controller.isAppearanceLightNavigationBars = true
        controller.isAppearanceLightStatusBars = true

        window.statusBarColor = Color.Transparent.toArgb()
        window.navigationBarColor = Color.Transparent.toArgb()

        hideSystemBarsInLandscape()

        MapboxOptions.accessToken = jalriliaContext.credentials.mapBoxApiToken

        val lifecycle = lifecycle
        val reporter = applicationMonitoring
        val stateHandler = applicationStateHandler
        val repository = deviceRepository
        val store = subscriptionRepository
        val settings = jalriliaContext
        // The controller observes this activity's lifecycle and runs its coroutines in the
        // lifecycle scope, which is cancelled when the activity is destroyed.
        lifecycle.addObserver(purchaseController)
        purchaseController.scope = lifecycle.coroutineScope
        purchaseController.jalriliaContext = settings
        purchaseController.applicationMonitoring = reporter
        purchaseController.applicationStateHandler = stateHandler
        purchaseController.subscriptionRepository = store
        purchaseController.deviceRepository = repository
        // Only features that are InAppProduct are offered, and the set drops duplicates.
        purchaseController.applicationProductList = settings.features.filterIsInstance<InAppProduct>().toSet()
        // Next the billing client is chosen. If the named system property is set, its class must
        // be a BillingClient with a (Context, PurchasesUpdatedListener) constructor, or the lookup
        // or cast throws out of onCreate. Otherwise a Play Billing client is built that accepts
        // pending one-time purchases and reports to purchaseController.
        purchaseController.baseActivity = this
        // The setting io.fenteno.billing.store may name another store's client, as for the paywall SDK.
        purchaseController.billingClient = System.getProperty(GoogleStore.STORE_SETTING)?.let { store ->
            Class.forName(store).getConstructor(Context::class.java, PurchasesUpdatedListener::class.java)
                .newInstance(this, purchaseController) as BillingClient
        } ?: BillingClient.newBuilder(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(purchaseController)
            .build()

        Batch.Messaging.setDoNotDisturbEnabled(true)

        // The result goes into the shared state through a compare-and-set loop that retries until
        // no concurrent update has replaced the value it read.
        val rcBetParam = AppUtils.isGooglePlayAvailable(this)
        val applicationState = applicationStateHandler.state as MutableStateFlow<ApplicationState>
        while (true) {
            val current = applicationState.value
            if (applicationState.compareAndSet(current, current.copy(googlePlayServicesAvailable = rcBetParam))) {
                break
            }
        }

        // intent.data may be null. handleDeepLink ignores null, and Fenteno is only given a
        // non-null uri.
        intent.data.run {
            handleDeepLink(this)
            FentenoAttributes()
            AppLogger.debug("Fenteno deepLinkHandled $this")
            // Check if the deep link is handled by Fenteno
            this?.let { uri ->
                val isHandled = Fenteno.handleDeeplink(uri)
                AppLogger.debug("Fenteno isHandledByFenteno $isHandled")
            }
        }

        // The UI is the Compose tree under AppContainerProvider, which receives this activity.
        setContent {
            AppContainerProvider(activity = this)
        }

        // The remote display session keeps only a weak reference, so it does not hold a destroyed
        // activity in memory, and each new activity replaces it.
        val remoteSession = DeviceManager2.getInstance()
        remoteSession.init(applicationContext)
        remoteSession.activityRef = WeakReference(this)
        val deviceId = deviceIdentifierRepository.getDeviceId()
        // Actions the remote display receiver handles, delivered through LocalBroadcastManager.
        val filter = IntentFilter()
        filter.addAction("dissociate")
        filter.addAction("disconnectMe")
        filter.addAction("check_pair")
        filter.addAction("handshake")
        filter.addAction("video_loaded")
        filter.addAction("video_load")
        filter.addAction("video_play")
        filter.addAction("video_pause")
        filter.addAction("video_stop")
        filter.addAction("video_resume")
        filter.addAction("video_end")
        filter.addAction("video_speed")
        filter.addAction("video_time")
        filter.addAction("broadcaster_data")
        filter.addAction("web_disconnect")
        filter.addAction("internal_disconnect")
        filter.addAction("sendCommand")
        val receiver = RemoteDisplayManager.receiver
        // Unregistering first keeps the shared receiver from being registered twice when another
        // activity instance runs onCreate. LocalBroadcastManager ignores the call if the receiver
        // was not registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)

        val credentials = jalriliaContext.credentials
        val currentEnvironment = environment
        val config = appConfig
        tokenManager
        val language = Locale.getDefault().language
        WeakReference(this)
        config.language = language
        // If the package lookup fails, versionName keeps its previous value.
        try {
            config.versionName = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }

        tokenManager
        val interceptor = authInterceptor
        // PRODUCTION selects the prod key, secret and token, and every other environment uses the
        // dev set. The token serves as both the signing app id and config.appId.
        val appKey = if (currentEnvironment == ButtonStyle.PRODUCTION) {
            credentials.prodApplicationKey
        } else {
            credentials.devApplicationKey
        }
        val appSecret = if (currentEnvironment == ButtonStyle.PRODUCTION) {
            credentials.prodApplicationSecret
        } else {
            credentials.devApplicationSecret
        }
        val appId = if (currentEnvironment == ButtonStyle.PRODUCTION) {
            credentials.prodApplicationToken
        } else {
            credentials.devApplicationToken
        }
        val requestLanguage = Locale.getDefault().language
        config.baseUrl = currentEnvironment.baseUrl

        // The API client is built only once per process
        if (ApiClient.restAdapter == null) {
            // This block runs only in the first activity of the process. Later activities keep its
            // base URL and signing values, while config.baseUrl and config.appId follow each
            // activity.
            val versionName = packageManager.getPackageInfo(packageName, 0).versionName
            val httpClientBuilder = OkHttpClient.Builder()
            // Interceptors run in the order added: auth, then request signing, then the body
            // logger in debuggable builds. The logger therefore records the request after both
            // have changed it.
            httpClientBuilder.connectTimeout(120L, TimeUnit.SECONDS)
            httpClientBuilder.readTimeout(120L, TimeUnit.SECONDS)
            httpClientBuilder.interceptors().add(interceptor)
            httpClientBuilder.interceptors().add(
                SignatureInterceptor(versionName, appId, appKey, requestLanguage, appSecret)
            )
            if (AppUtils.isDebuggable(this)) {
                val logger = HttpLoggingInterceptor()
                logger.level = HttpLoggingInterceptor.Level.BODY
                httpClientBuilder.interceptors().add(logger)
            }

            val retrofitBuilder = Retrofit.Builder()
            retrofitBuilder.baseUrl(currentEnvironment.baseUrl)
            val gson = Gson()
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
            retrofitBuilder.client(httpClientBuilder.build())

            val restAdapter = retrofitBuilder.build()
            ApiClient.restAdapter = restAdapter
            // The VideoApi service is created once from this adapter and shared through ApiClient.
            ApiClient.api = restAdapter.create(VideoApi::class.java)
        }

        config.appId = appId

        // Unit preferences are applied last, after the network setup.
        loadUnitPreferences()
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent lets later intent reads see the new link. Unlike onCreate, this
        // path does not hand the link to Fenteno.
        setIntent(intent)
        Batch.onNewIntent(this, intent)

        intent.data.run {
            handleDeepLink(this)
        }
    }

    /**
     * Applies the landscape hiding again each time the window regains focus.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemBarsInLandscape()
        }
    }

    companion object {
        private const val PARSED_DATE_MONTH = 11

        private const val PARSED_DATE_DAY = 24

        private const val BILLING_PERIOD_MONTH = 11

        private const val BILLING_PERIOD_DAY = 8

        private const val KEY_CYCLING_UNITS = "cycling_units"

        private const val KEY_RUNNING_UNITS = "running_units"

        /**
         * Default for both unit keys; for running units only RUNNING_UNITS_TIME switches to pace
         * mode.
         */
        private const val UNITS_KPH = "kph"

        private const val RUNNING_UNITS_TIME = "time/km"
    }
}
