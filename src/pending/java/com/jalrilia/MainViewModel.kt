package com.jalrilia

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jalrilia.activity.PeriodicSyncActivitiesWorker
import com.jalrilia.api.helper.model.me.NotificationsModel
import com.jalrilia.api.helper.model.me.SharingSettingsState
import com.jalrilia.feeling.SyncMyFeelingsWorker
import com.jalrilia.training.Keys
import com.jalrilia.training.user.UserObject
import io.fenteno.ext.LogLevel
import io.fenteno.ext.Fenteno
import io.fenteno.ext.presentation.PLYPresentationAction
import io.fenteno.google.GoogleStore
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsRepository
import unnamed.ApiEnvironment
import unnamed.AppFlavor
import unnamed.AppLogger
import unnamed.ApplicationSettings
import unnamed.ApplicationState
import unnamed.ApplicationStateHandler
import unnamed.AttributeKey
import unnamed.AuthPreferences
import unnamed.AuthenticationFlow
import unnamed.BaseContext
import com.jalrilia.BaseViewModel
import unnamed.CloseActionHandler
import unnamed.CloseInterceptor
import unnamed.ConfigStore
import unnamed.ConnectErrorListener
import unnamed.ConnectListener
import unnamed.CoroutineContextHolder
import unnamed.DeviceManager
import unnamed.DownloadRepository
import unnamed.EventCallbacks
import unnamed.FeatureFlags
import unnamed.HeartRateRepository
import unnamed.HttpClient
import unnamed.HttpRequest
import unnamed.InitializationErrorInfo
import unnamed.Listener
import unnamed.LoadingIndicator
import unnamed.LocaleRepository
import unnamed.MainServiceSocket
import unnamed.NetworkCondition
import unnamed.NetworkRequestHolder
import unnamed.NewMultiplayerGameListener
import unnamed.NewNotificationListener
import unnamed.NewSubscriptionListener
import unnamed.NotificationSocket
import unnamed.OctopusTokenManager
import unnamed.OnboardingSettings
import unnamed.PartnerAccount
import unnamed.ProfileDao
import unnamed.PurchaseActionHandler
import unnamed.PurchaseInterceptor
import unnamed.ReminderSyncer
import unnamed.RestoreActionHandler
import unnamed.RestoreInterceptor
import unnamed.ResultLogger
import unnamed.SensorRepository
import unnamed.SessionDao
import unnamed.SessionDatabase
import unnamed.SessionProvider
import unnamed.SettingsStore
import unnamed.SocketConnectTask
import unnamed.SocketEventLoop
import unnamed.SocketNotification
import unnamed.SubscriptionRepository
import unnamed.SyncTaskRequest
import unnamed.TaskConstraints
import unnamed.TaskRequest
import unnamed.TaskScheduler
import unnamed.TrainingRepository
import unnamed.UserProfileLocalDao
import unnamed.UserRepository

class MainViewModel(
    private val appContext: Context,
    context: BaseContext,
    private val tokenStore: AuthPreferences,
    private val analyticsRepository: AnalyticsRepository,
    private val featureFlags: FeatureFlags,
    private val trainingSettings: SettingsStore<ApplicationSettings>,
    private val onboardingSettings: SettingsStore<OnboardingSettings>,
    private val stateHolder: ApplicationStateHandler,
    private val sessionApi: UserRepository,
    private val heartRateRepository: HeartRateRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val localeRepository: LocaleRepository,
    private val downloadRepository: DownloadRepository,
    private val sensorRepository: SensorRepository,
    private val trainingRepository: TrainingRepository,
    private val userProfileLocalDao: UserProfileLocalDao,
    private val sessionDatabase: SessionDatabase,
    equipmentManager: CoroutineContextHolder,
    private val sessionDao: SessionDao,
    private val authenticationFlow: AuthenticationFlow,
    trainingPairingHelper: SessionProvider,
    notificationAlarmScheduler: ReminderSyncer,
    private val tokenManager: OctopusTokenManager,
    userProfileDao: ProfileDao,
    activitySharedPreferences: SharedPreferences,
    deviceRepository: DeviceManager
) : BaseViewModel(context, stateHolder, userProfileDao, activitySharedPreferences, deviceRepository) {

    /**
     * Callers read state through the read-only view; updates go through stateFlowHolder.
     */
    val stateFlowHolder = MutableStateFlow(ApplicationState())
    val connectionStateFlow = stateFlowHolder.asStateFlow()

    val mainServiceSocket = MutableStateFlow<MainServiceSocket?>(MainServiceSocket())

    init {
        MutableStateFlow<AsyncState<*>>(AsyncState.IdleState)
        MutableStateFlow<AsyncState<*>>(AsyncState.IdleState)
    }

    /**
     * Only this class can replace the sharing settings.
     */
    var sharingSettings = SharingSettingsState(0)
        private set

    /**
     * The notification socket stays null until the setting or the flag opens one after the user
     * loads.
     */
    val notificationSocket = MutableStateFlow<NotificationSocket?>(null)

    val eventFlow = MutableStateFlow<AsyncState<*>>(AsyncState.IdleState)
    val eventState = eventFlow.asStateFlow()

    val tokenState = tokenManager.state

    init {
        // The device date is logged with a short date and a long time.
        analyticsRepository.log("[Initialization] Device date/time:" + DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG).format(Calendar.getInstance().time))

        featureFlags.load()

        // Outside the TV flavor there is no launch video, so that step is marked done at once and
        // startup does not wait for it.
        if (context.flavor != AppFlavor.JALRILIA_TV) {
            stateHolder.setState(StartupStep.END_VIDEO_LAUNCH_TV, AsyncState.SuccessState(true))
        }

        // The subscription repository starts asynchronously and does not block the rest of init.
        viewModelScope.launch {
            subscriptionRepository.start()
        }

        try {
            // The exception is created up front but recorded only when the language or tag is null
            // or blank; startup continues either way.
            val localeException = InitializationException(InitializationErrorInfo.NO_LOCALE_RETRIEVED)
            val deviceLanguage = Locale.getDefault().language
            val deviceLanguageTag = Locale.getDefault().toLanguageTag()

            if (deviceLanguage == null || deviceLanguage.isBlank() || deviceLanguageTag == null || deviceLanguageTag.isBlank()) {
                analyticsRepository.recordException(localeException)
            }
            analyticsRepository.log("[Initialization] Device locale: language: $deviceLanguage, languageTag: $deviceLanguageTag")
        } catch (ex: Exception) {
            analyticsRepository.recordException(InitializationException(InitializationErrorInfo.NO_LOCALE_RETRIEVED, ex))
        }

        try {
            // Both the total and the un-synced session counts are read; a database failure is
            // logged as an integrity error and init goes on.
            analyticsRepository.log("[Initialization] Database: Session stored count: ${sessionDao.countSessions()} (with ${sessionDao.listSessions().size} un-synced session)")
        } catch (ex: Exception) {
            val exAnalytics = InitializationException(InitializationErrorInfo.DATABASE_INTEGRITY, ex)
            AppLogger.error(exAnalytics)
        }
    }

    /**
     * Socket event callbacks.
     */
    val socketListener = SocketListener()

    fun startApiInitialization() {
        viewModelScope.launch {
            localeRepository
                .checkApplicationVersion()
                .onStart {
                    // The logged-out flag comes from the stored access token alone and is
                    // published before the first version result.
                    val isLoggedOut = tokenStore.accessToken() == null
                    stateHolder.uiState.update { it.copy(isLoggedOut = isLoggedOut) }
                    // Both steps show Loading from the start; user loading begins only after a
                    // compatible version.
                    stateHolder.setState(StartupStep.CHECK_APPLICATION_VERSION, AsyncState.LoadingState)
                    stateHolder.setState(StartupStep.RETRIEVE_USER, AsyncState.LoadingState)
                }
                .catch { throwable ->
                    stateHolder.setState(StartupStep.CHECK_APPLICATION_VERSION, AsyncState.ErrorState(InitializationException(cause = throwable)))
                }
                .collect { versionStatus ->
                    when (versionStatus.ordinal) {
                        0 -> stateHolder.setState(StartupStep.CHECK_APPLICATION_VERSION, AsyncState.ErrorState(InitializationException(InitializationErrorInfo.UNABLE_START_JALRILIA_API)))
                        1 -> stateHolder.setState(StartupStep.CHECK_APPLICATION_VERSION, AsyncState.ErrorState(InitializationException(InitializationErrorInfo.APPLICATION_API_INCOMPATIBLE_VERSION)))
                        2 -> stateHolder.setState(StartupStep.CHECK_APPLICATION_VERSION, AsyncState.ErrorState(InitializationException(InitializationErrorInfo.APPLICATION_RECOMMENDED_VERSION_AVAILABLE)))
                        // Only a compatible version continues startup; Fenteno is configured
                        // here, before observeSettingsAndUser, because onUserLogin calls
                        // Fenteno for the loaded user.
                        3 -> {
                            stateHolder.setState(StartupStep.CHECK_APPLICATION_VERSION, AsyncState.SuccessState(versionStatus))
                            AppLogger.debug("Fenteno setFenteno")
                            // The builder must run before start so the key, log level and store
                            // are in place.
                            Fenteno.Builder(appContext).apiKey(Keys.fentenoApiClientId()).logLevel(LogLevel.DEBUG).stores(listOf(GoogleStore())).build()
                            Fenteno.start(ResultLogger(2))
                            // Purchase, Close and Restore actions from Fenteno screens are
                            // routed to these interceptors instead of the default handling.
                            Fenteno.interceptActionSuspend(PLYPresentationAction.Purchase::class, PurchaseInterceptor(PurchaseActionHandler(3, null), null))
                            Fenteno.interceptActionSuspend(PLYPresentationAction.Close::class, CloseInterceptor(CloseActionHandler(3, null), null))
                            Fenteno.interceptActionSuspend(PLYPresentationAction.Restore::class, RestoreInterceptor(RestoreActionHandler(3, null), null))

                            observeSettingsAndUser()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
        }
    }

    fun observeSettingsAndUser() {
        var socketNotificationsEnabled = false
        viewModelScope.launch {
            // This collection lives as long as viewModelScope and keeps the latest stored
            // notification setting in the local flag.
            trainingSettings.data.collect {
                socketNotificationsEnabled = it.notifications.enabled
            }
        }
        viewModelScope.launch {
            sessionApi
                .loadUser()
                .onStart {
                    stateHolder.setState(StartupStep.RETRIEVE_USER, AsyncState.LoadingState)
                    // The database close runs in its own coroutine so onStart does not wait for
                    // it.
                    viewModelScope.launch {
                        closeDatabase(userProfileLocalDao)
                    }
                }
                .catch { throwable ->
                    stateHolder.setState(StartupStep.RETRIEVE_USER, AsyncState.ErrorState(throwable))
                }
                .collect { user: UserObject ->
                    if (user.id == PartnerAccount.TECHNOGYM.userId) {
                        LoadingIndicator.setEnabled(false)
                    }

                    stateHolder.setState(StartupStep.RETRIEVE_USER, AsyncState.SuccessState(user))
                    val mainSocket = mainServiceSocket.value
                    // The main socket starts as an instance but may be set to null, in which case
                    // no socket is configured.
                    if (mainSocket != null) {
                        mainSocket.userId = user.id
                        mainSocket.token = ConfigStore.getInstance().token
                        mainSocket.clientId = appInfo.clientId

                        AppLogger.tag("MainServiceSocket")
                        AppLogger.debug("Try to connect : handshaked ?  ${mainSocket.isHandshaked}")
                        // initSocket must run before the client is read, and the listeners are
                        // attached before the connect task runs so the first connect event is
                        // handled.
                        mainSocket.initSocket()

                        val client = mainSocket.client
                        if (client != null) {
                            client.on("connect", ConnectListener(mainSocket))
                            client.on("connect_error", ConnectErrorListener())
                            client.on("new_notif", NewNotificationListener())
                            client.on("new_subscription", NewSubscriptionListener())
                            client.on("new_multiplayer_game", NewMultiplayerGameListener(mainSocket))
                            SocketEventLoop.exec(SocketConnectTask(client))
                        }
                    }

                    // The notification socket opens when the stored setting or the feature flag allows it
                    if (socketNotificationsEnabled || featureFlags.isEnabled("enable_socket_notification")) {
                        val token = tokenStore.accessToken() ?: ""
                        val environment = apiEnvironment
                        val socket = NotificationSocket(socketListener)
                        // Every environment needs its own branch here; adding a new one means
                        // adding its URL.
                        socket.urlSocket = when (environment) {
                            ApiEnvironment.DEV -> "wss://notifications.dev.example"
                            ApiEnvironment.PRODUCTION -> "wss://notifications.example"
                        }
                        val listener = socket.listener
                        val clientBuilder = HttpClient.Builder()
                        // The read timeout is set to zero because a notification socket can sit
                        // idle for long periods between pushes.
                        clientBuilder.readTimeout(0L, TimeUnit.MILLISECONDS)
                        val httpClient = HttpClient(clientBuilder)
                        val requestBuilder = HttpRequest.Builder()
                        requestBuilder.url(socket.urlSocket)
                        requestBuilder.addHeader("Authorization", "Bearer $token")
                        socket.webSocket = httpClient.newWebSocket(requestBuilder.build(), listener)
                        notificationSocket.value = socket
                    }

                    viewModelScope.launch {
                        connectEquipment()
                    }

                    // Preferences load only when sharing is enabled; the default state is built
                    // with 0.
                    if (sharingSettings.enabled) {
                        viewModelScope.launch {
                            loadPreferences()
                        }
                    }

                    viewModelScope.launch {
                        syncPending()
                    }

                    // Details are fetched only when the profile or the username is missing.
                    if (user.profile == null || user.username.isNullOrBlank()) {
                        viewModelScope.launch {
                            fetchUserDetails(sessionApi = sessionApi)
                        }
                    }

                    viewModelScope.launch {
                        syncFeelings(context = appContext)
                    }
                    viewModelScope.launch {
                        syncActivities(user)
                    }
                    viewModelScope.launch {
                        syncGoals()
                    }
                    viewModelScope.launch {
                        syncSettings()
                    }

                    // This runs in its own IO scope, so it is not cancelled when the view model is
                    // cleared.
                    CoroutineScope(Dispatchers.IO).launch {
                        registerDevice()
                    }
                    viewModelScope.launch {
                        trackUser(sessionApi = sessionApi)
                    }

                    onUserLogin(this@MainViewModel, user)

                    val activitiesRequestBuilder: TaskRequest.Builder = SyncTaskRequest.Builder(PeriodicSyncActivitiesWorker::class.java)
                    val activitiesTriggers = LinkedHashSet<Any>()
                    val activitiesNetworkRequest = NetworkRequestHolder(null)
                    val sdkInt = Build.VERSION.SDK_INT
                    // The trigger set is passed only on API 24 and above, and is empty otherwise.
                    val activitiesTriggerSet: Set<Any> = if (sdkInt >= 24) activitiesTriggers.toSet() else emptySet()
                    val connected = NetworkCondition.CONNECTED
                    // Both workers need a connected network before they run.
                    val activitiesConstraints = TaskConstraints(activitiesNetworkRequest, connected, false, false, false, false, -1L, -1L, activitiesTriggerSet)
                    activitiesRequestBuilder.spec.constraints = activitiesConstraints
                    val activitiesRequest = activitiesRequestBuilder.build() as SyncTaskRequest
                    // The work is enqueued under a fixed unique name; the feelings worker uses its
                    // own name.
                    TaskScheduler.getInstance(appContext.applicationContext).enqueueUnique("PeriodicSyncActivitiesWorker", activitiesRequest)

                    val feelingsRequestBuilder: TaskRequest.Builder = SyncTaskRequest.Builder(SyncMyFeelingsWorker::class.java)
                    val feelingsTriggers = LinkedHashSet<Any>()
                    val feelingsNetworkRequest = NetworkRequestHolder(null)
                    val feelingsTriggerSet: Set<Any> = if (sdkInt >= 24) feelingsTriggers.toSet() else emptySet()
                    val feelingsConstraints = TaskConstraints(feelingsNetworkRequest, connected, false, false, false, false, -1L, -1L, feelingsTriggerSet)
                    feelingsRequestBuilder.spec.constraints = feelingsConstraints
                    val feelingsRequest = feelingsRequestBuilder.build() as SyncTaskRequest
                    TaskScheduler.getInstance(appContext.applicationContext).enqueueUnique("PeriodicSyncMyFeelingsWorker", feelingsRequest)

                    onUserLogin(this@MainViewModel, user)

                    // This launch is a child of the collecting coroutine, not of viewModelScope
                    // directly, so it is cancelled along with that collection.
                    launch {
                        fetchHeartRate(
                            sessionApi = sessionApi,
                            trainingRepository = trainingRepository,
                            user = user
                        )
                    }

                    viewModelScope.launch {
                        trackEquipment(userId = user.id)
                    }
                }
        }
    }

    fun resetState() {
        // Only the notification's state is replaced; the rest of the application state is kept.
        stateFlowHolder.update { it.copy(notification = it.notification.copy(state = AsyncState.IdleState)) }
    }

    inner class SocketListener : EventCallbacks {
        override fun onConnect() {
            AppLogger.debug("webSocket onConnect")
        }

        override fun onConnectionError() {
            AppLogger.debug("webSocket onConnectionError")
        }

        override fun onDisconnect() {
            AppLogger.debug("webSocket onDisconnect")
        }

        override fun onMessage(conn: Listener, message: String) {
            // Resetting to Idle first makes an identical notification arriving twice still reach
            // collectors, because a StateFlow drops a value equal to its current one.
            resetState()
            // Malformed JSON makes Gson throw here, after the state has already been reset to
            // Idle.
            val notification: SocketNotification = Gson().fromJson(message, SocketNotification::class.java)
            stateFlowHolder.update { it.copy(notification = it.notification.copy(state = AsyncState.SuccessState(notification))) }
            AppLogger.debug("webSocket onMessage")
        }

        override fun onClosing(conn: Listener, message: String) {
            AppLogger.debug("webSocket onClosing $message")
        }

        override fun onClosed(conn: Listener, message: String) {
            AppLogger.debug("webSocket onClosed $message")
        }
    }

    override fun onCleared() {
        val socket = notificationSocket.value
        if (socket != null) {
            // The running flag is cleared before the scope is cancelled, so work still in flight
            // sees the socket as stopped.
            socket.isRunning = false
            socket.scope.cancel()
            // 1000 is the normal-closure code for a WebSocket.
            socket.webSocket?.close(1000, "ViewModel cleared")
            // Nulling the reference keeps a later read from reaching a closed socket.
            socket.webSocket = null
        }
        super.onCleared()
    }

    companion object {

        /**
         * Builds the notifications model from the stored application settings.
         */
        suspend fun loadNotificationsModel(viewModel: MainViewModel, preferences: SharedPreferences): NotificationsModel {
            // Only the enabled flag comes from settings; askForPermission and dateLaterReminder
            // are always 0 here.
            var squelch = false
            var askForPermission = 0L
            var dateLaterReminder = 0L
            viewModel.trainingSettings.data.collect { settings -> squelch = settings.notifications.enabled }
            return NotificationsModel(squelch = squelch, askForPermission = askForPermission, dateLaterReminder = dateLaterReminder)
        }

        /**
         * Logs the user into Fenteno, sets the user attributes and synchronizes the subscription.
         */
        fun onUserLogin(viewModel: MainViewModel, user: UserObject) {
            AppLogger.debug("Fenteno userLogin: $user")
            // Fenteno identifies the user by the numeric id as text.
            Fenteno.userLogin(user.id.toString())
            viewModel.fentenoManager.setUserAttribute(user.gender.toString(), AttributeKey.GENDER)
            val profile = DeviceManager.getInstance().currentProfile()
            val email = DeviceManager.getInstance().email
            // A missing profile gives empty first and last names.
            viewModel.fentenoManager.setUserAttributes(email, profile?.firstName ?: "", profile?.lastName() ?: "")
            AppLogger.debug("Fenteno synchronizeSubscription")
            Fenteno.synchronize()
        }

        fun launchUserSync(viewModel: MainViewModel, user: UserObject, password: String) {
            viewModel.viewModelScope.launch {
                // The load is tied to viewModelScope and is cancelled when the view model is
                // cleared.
                viewModel.sessionApi.loadUser(user, password)
            }
        }
    }
}
