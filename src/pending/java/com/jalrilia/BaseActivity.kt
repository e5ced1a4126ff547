package com.jalrilia

import android.app.Activity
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.batch.android.Batch
import com.google.gson.Gson
import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.subscription.SubscriptionException
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import com.mapbox.common.MapboxOptions
import io.fenteno.ext.Fenteno
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker2
import unnamed.ApiClient
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.ApplicationStateHandler
import unnamed.AuthInterceptor
import unnamed.AuthPreferences
import unnamed.BaseContext
import unnamed.BillingSubscriptionManager
import unnamed.BroadcastBus
import unnamed.ButtonStyle
import unnamed.DeviceManager2
import unnamed.GsonConverter
import unnamed.HttpClient
import unnamed.HttpLogger
import unnamed.ImageSizes
import unnamed.MessageGate
import unnamed.MetricFormatter
import unnamed.PlanItem
import unnamed.PurchaseController
import unnamed.FentenoAttributes
import unnamed.RestAdapter
import unnamed.SessionProvider2
import unnamed.SignatureInterceptor
import unnamed.SnackbarEvents
import unnamed.SnackbarMessages
import unnamed.Spacing
import unnamed.Subscription
import unnamed.SubscriptionRepositoryImpl
import unnamed.SubscriptionResult
import unnamed.SubscriptionResultListener
import unnamed.SubscriptionService
import unnamed.SystemBarsController
import unnamed.VideoApi
import unnamed.ViewWrapper
import unnamed.WindowFitting

/**
 * Base for activities that run the billing flow. PurchaseController calls are forwarded to
 * purchaseController, and subscription results arrive through SubscriptionResultListener. The
 * abstract services are read in onCreate, so subclasses must have them ready by then.
 */
abstract class BaseActivity :
    androidx.fragment.app.FragmentActivity(), PurchaseController, SubscriptionResultListener {

    /**
     * Built with the activity but only wired to its lifecycle, collaborators and billing client in
     * onCreate. The calendar calls change BillingSubscriptionManager's shared calendars, so every
     * new activity resets them.
     */
    val purchaseController = BillingSubscriptionManager().apply {
        productId = ""
        BillingSubscriptionManager.timestampCalendar.set(2023, BILLING_PERIOD_MONTH, BILLING_PERIOD_DAY)
        BillingSubscriptionManager.dateCalendar.set(2023, PARSED_DATE_MONTH, PARSED_DATE_DAY)
    }

    abstract val subscriptionRepository: SubscriptionService

    abstract val errorReporter: AnalyticsTracker2

    abstract val authInterceptor: AuthInterceptor

    abstract val accountStore: AuthPreferences

    abstract val preferenceStore: SubscriptionRepositoryImpl

    abstract val appSettings: BaseContext

    abstract val crashReporter: Spacing?

    abstract val featureToggles: Spacing

    abstract val deviceIdProvider: SessionProvider2

    abstract val environment: ButtonStyle

    abstract val sessionManager: FentenoAttributes

    abstract val subscriptionViewModel: ApplicationStateHandler

    /**
     * Holds the last rebuilt deep link for the UI to observe. It stays null until an intent with
     * data arrives.
     */
    val deepLinkUri: MutableState<Uri?> = mutableStateOf(null)

    /**
     * Process-wide AppConfig. The first activity creates it with a null appId and empty language
     * and version. Each onCreate then fills in language, versionName, baseUrl and appId on the
     * same shared instance.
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
     * Any result other than Loading or Success counts as a failure and is logged.
     */
    final override fun onSubscriptionResult(
        result: SubscriptionResult,
        subscription: Subscription?,
        expectedLoading: Boolean,
        errorRes: Int?
    ) {
        when (result) {
            SubscriptionResult.Loading -> {
                subscriptionViewModel.setPurchaseState(AsyncState.LoadingState)
            }

            SubscriptionResult.Success -> {
                subscriptionViewModel.updateSubscription(subscription)

                // The premium message is shown only when the caller expected a load.
                if (expectedLoading) {
                    lifecycleScope.launch {
                        val message = getString(R.string.error_user_getting_premium)
                        SnackbarEvents.controller.showMessage(SnackbarMessages.success(message))
                    }
                }

                subscriptionViewModel.setPurchaseState(AsyncState.SuccessState(true))
            }

            else -> {
                errorReporter.logException(SubscriptionException("Failed to subscribe"))
                if (errorRes != null) {
                    lifecycleScope.launch {
                        // Error snackbars wait for MessageGate before they show. Success snackbars
                        // are posted at once.
                        MessageGate.await()
                        val message = getString(errorRes)
                        SnackbarEvents.controller.showMessage(SnackbarMessages.error(message))
                    }
                } else {
                    lifecycleScope.launch {
                        MessageGate.await()
                        val message = getString(R.string.error)
                        SnackbarEvents.controller.showMessage(SnackbarMessages.error(message))
                    }
                }

                // When a load was expected, a failure returns the purchase state to Idle rather
                // than Error.
                if (expectedLoading) {
                    subscriptionViewModel.setPurchaseState(AsyncState.IdleState)
                    lifecycleScope.launch {
                        val message = getString(R.string.error_user_getting_premium)
                        SnackbarEvents.controller.showMessage(SnackbarMessages.success(message))
                    }
                } else {
                    subscriptionViewModel.setPurchaseState(
                        AsyncState.ErrorState(
                            SubscriptionException("Failed to subscribe")
                        )
                    )
                }
            }
        }
    }

    final override fun refreshSubscriptions() {
        purchaseController.refreshSubscriptions()
    }

    final override fun startPurchaseFlow(activity: Activity, plan: PlanItem) {
        purchaseController.startPurchaseFlow(activity, plan)
    }

    final override fun purchaseProduct(activity: Activity, id: String, planId: PlanItem) {
        purchaseController.purchaseProduct(activity, id, planId)
    }

    /**
     * Acts only in landscape. onWindowFocusChanged calls it again, so the bars are hidden each
     * time the window regains focus.
     */
    fun hideSystemBarsInLandscape() {
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return
        }
        val window = window
        val decor = window.decorView
        val viewWrapper = ViewWrapper(decor)
        val api = Build.VERSION.SDK_INT
        // Checks run from the newest API level down, so the first matching controller wins.
        val controller: SystemBarsController.Controller = if (api >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            SystemBarsController.Api35Controller(window, viewWrapper)
        } else if (api >= Build.VERSION_CODES.R) {
            SystemBarsController.Api30Controller(window, viewWrapper)
        } else if (api >= Build.VERSION_CODES.O) {
            SystemBarsController.Api26Controller(window, viewWrapper)
        } else {
            SystemBarsController.Api23Controller(window, viewWrapper)
        }
        controller.setBehavior(2)
        controller.hide(2)
    }

    /**
     * Running units use pace only for the exact value "time/km". Any other value, or a missing key
     * (which falls back to "kph"), selects KMH.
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
    }

    /**
     * Retries until compareAndSet succeeds, so a concurrent change to the state is not
     * overwritten. The log line runs on every attempt, so a contended update logs more than once.
     */
    fun setPurchaseToken(purchaseToken: String) {
        val state = subscriptionViewModel.state
        do {
            val current = state.value
            AppLogger.tag("ApplicationStateHandler")
            AppLogger.debug("[UserContext]: Purchase Token updated")
        } while (!state.compareAndSet(
                current,
                current.copy(userContext = state.value.userContext.copy(purchaseToken = purchaseToken))
            )
        )
    }

    /**
     * Clears the Fenteno user, remote display link, stored account and Batch identity. With
     * navigate set the task is finished; otherwise only the session is reset and the activity
     * stays.
     */
    fun logoutUser(navigate: Boolean) {
        sessionManager
        AppLogger.debug("Fenteno userLogout")
        Fenteno.userLogout()
        Fenteno.clearUserAttributes()
        RemoteDisplayManager.disconnect(this, environment, deviceIdProvider.getDeviceId())
        val sizeParams = HashMap<Any?, String>()
        sizeParams[ImageSizes.Type.TYPE_SMALL] = ""
        sizeParams.clear()
        accountStore.clear()

        Batch.Profile.identify(null)

        onRestart()

        if (navigate) {
            finishAndRemoveTask()
        } else {
            subscriptionViewModel.resetSession()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge to edge: content draws behind transparent system bars, and light bar appearance
        // keeps their icons dark.
        WindowFitting.setDecorFitsSystemWindows(window, false)

        val activityWindow = window
        val viewWrapper = ViewWrapper(window.decorView)
        val api = Build.VERSION.SDK_INT
        val controller: SystemBarsController.Controller = if (api >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            SystemBarsController.Api35Controller(activityWindow, viewWrapper)
        } else if (api >= Build.VERSION_CODES.R) {
            SystemBarsController.Api30Controller(activityWindow, viewWrapper)
        } else if (api >= Build.VERSION_CODES.O) {
            SystemBarsController.Api26Controller(activityWindow, viewWrapper)
        } else {
            SystemBarsController.Api23Controller(activityWindow, viewWrapper)
        }
        controller.setLightNavigationBars(true)
        controller.setLightStatusBars(true)

        window.statusBarColor = Color.Transparent.toArgb()
        window.navigationBarColor = Color.Transparent.toArgb()

        hideSystemBarsInLandscape()

        // Set before setContent, so any map in the composed content already has the token.
        MapboxOptions.accessToken = appSettings.credentials.mapBoxApiToken

        val lifecycle = lifecycle
        val reporter = errorReporter
        val stateHandler = subscriptionViewModel
        val repository = subscriptionRepository
        val store = preferenceStore
        val settings = appSettings
        // purchaseController gets its lifecycle and dependencies before the billing client is
        // built with it as listener.
        lifecycle.addObserver(purchaseController)
        purchaseController.coroutineScope = lifecycle.coroutineScope
        purchaseController.appSettings = settings
        purchaseController.errorReporter = reporter
        purchaseController.stateHandler = stateHandler
        purchaseController.preferenceStore = store
        purchaseController.subscriptionRepository = repository
        purchaseController.appOptions = settings.options
        purchaseController.activity = this
        purchaseController.billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(purchaseController)
            .build()

        Batch.Messaging.setDoNotDisturbEnabled(true)

        val rcBetParam = AppUtils.getRcBetParam(this)
        val applicationState = subscriptionViewModel.state
        // Same retry-until-compareAndSet update as setPurchaseToken, storing rcBetParam.
        while (true) {
            val current = applicationState.value
            if (applicationState.compareAndSet(current, current.copy(rcBetParam = rcBetParam))) {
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

        setContent {
            AppContainerProvider(activity = this)
        }

        val remoteSession = DeviceManager2.getInstance()
        remoteSession.setContext(applicationContext)
        // Held weakly so the shared DeviceManager2 instance does not keep a finished activity
        // alive.
        remoteSession.remoteActivity = WeakReference(this)

        val deviceId = deviceIdProvider.getDeviceId()
        // Actions the remote display receiver handles, delivered through BroadcastBus.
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
        val receiver = RemoteDisplayManager.Receiver(deviceId)
        BroadcastBus.getInstance(this).registerReceiver(receiver, filter)

        val credentials = appSettings.credentials
        val currentEnvironment = environment
        val config = appConfig
        accountStore
        val language = Locale.getDefault().language
        WeakReference(this)
        config.language = language
        try {
            // If the package is not found, versionName keeps its earlier value, which is empty on
            // first creation.
            config.versionName = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }

        accountStore
        val interceptor = authInterceptor
        // Only PRODUCTION uses the production key, secret and id. Every other environment uses the
        // development set.
        val appKey = if (currentEnvironment == ButtonStyle.PRODUCTION) {
            credentials.productionAppKey
        } else {
            credentials.developmentAppKey
        }
        val appSecret = if (currentEnvironment == ButtonStyle.PRODUCTION) {
            credentials.productionAppSecret
        } else {
            credentials.developmentAppSecret
        }
        val appId = if (currentEnvironment == ButtonStyle.PRODUCTION) {
            credentials.productionAppId
        } else {
            credentials.developmentAppId
        }
        val requestLanguage = Locale.getDefault().language
        config.baseUrl = currentEnvironment.baseUrl

        // The API client is built only once per process
        if (ApiClient.restAdapter == null) {
            // This client is built only once, so the first activity's version, credentials and
            // language are fixed in SignatureInterceptor for the whole process. A later locale
            // change does not reach it.
            val versionName = packageManager.getPackageInfo(packageName, 0).versionName
            val httpClientBuilder = HttpClient.Builder()
            httpClientBuilder.connectTimeout(120L, TimeUnit.SECONDS)
            httpClientBuilder.readTimeout(120L, TimeUnit.SECONDS)
            httpClientBuilder.interceptors.add(interceptor)
            httpClientBuilder.interceptors.add(
                SignatureInterceptor(versionName, appId, appKey, requestLanguage, appSecret)
            )
            // Full body logging is added only in debug builds.
            if (AppUtils.isDebugBuild(this)) {
                val logger = HttpLogger(0)
                logger.level = HttpLogger.Level.BODY
                httpClientBuilder.interceptors.add(logger)
            }

            val retrofitBuilder = RestAdapter.Builder()
            retrofitBuilder.baseUrl(currentEnvironment.baseUrl)
            val gson = Gson()
            retrofitBuilder.addConverterFactory(GsonConverter(gson))
            retrofitBuilder.client = HttpClient(httpClientBuilder)

            val restAdapter = retrofitBuilder.build()
            ApiClient.restAdapter = restAdapter
            ApiClient.api = restAdapter.create(VideoApi::class.java)
        }

        // Set on every onCreate, even when the API client already exists.
        config.appId = appId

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

        private const val UNITS_KPH = "kph"

        private const val RUNNING_UNITS_TIME = "time/km"
    }
}
