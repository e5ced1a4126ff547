/*
 * Drives the app's start-up and the home screen's state for the signed-in user. Creating the view
 * model logs the device date, locale and stored sessions, starts the subscription repository and
 * runs the migration collector. The collector runs again whenever the migrate checkpoint returns
 * to idle after a user was retrieved. startApiInitialization checks the app version, and only a
 * compatible version configures Fenteno and calls observeSettingsAndUser, which loads the user and
 * starts the sockets, syncs, collectors and WorkManager jobs. Progress and failures go as
 * checkpoints into the shared ApplicationStateHandler, whose state flow the other methods read
 * back as ApplicationState.
 */
package com.jalrilia

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.ui.platform.UriHandler
import android.os.Build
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
import kotlinx.coroutines.flow.first
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.ButtonStyle
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalrilia.activity.PostActivityWorker
import androidx.datastore.core.DataStore
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.jalrilia.login.AuthenticationProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import unnamed.AnalyticsTracker2
import unnamed.AppFlavor
import unnamed.AppLogger
import unnamed.ApplicationSettingsDataStore
import unnamed.ApplicationState
import unnamed.ApplicationStateHandler
import unnamed.AuthPreferences
import unnamed.AuthenticationFlow
import unnamed.ApplicationComponent
import unnamed.DeviceManager2
import unnamed.DeviceRepository
import unnamed.DeviceRepository2
import unnamed.FentenoAttributes
import unnamed.AttributeKey
import com.jalrilia.api.helper.db.JalriliaDatabase
import unnamed.MainServiceSocket
import unnamed.PurchaseInterceptor
import unnamed.StartupStep
import unnamed.ViewModelScopes
import unnamed.CurrentProfileProvider
import unnamed.LogLevel as AppLogLevel
import unnamed.NotificationModel
import unnamed.SensorSessionStore
import unnamed.SessionProvider2
import unnamed.StringFilter
import unnamed.SubscriptionRepositoryImpl
import unnamed.checkApplicationVersion
import unnamed.closeInterceptor
import unnamed.restoreInterceptor
import unnamed.BaseContext
import unnamed.CampaignRepository
import com.jalrilia.BaseViewModel
import unnamed.HeartRateRepository
import unnamed.InitializationErrorInfo
import unnamed.NotificationSocket
import unnamed.OctopusTokenManager
import unnamed.OnboardingSettings
import unnamed.ReminderSyncer
import unnamed.SensorRepository
import unnamed.UserRepository
import unnamed.notificationSettings
import unnamed.EquipmentConnectionState
import unnamed.HomeBottomBarItem
import unnamed.HomeSettings
import unnamed.MessagingTokenHolder
import androidx.lifecycle.Lifecycle
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The view model's coroutine scope, as androidx's viewModelScope gives it for its ViewModel. */
private val MainViewModel.viewModelScope get() = ViewModelScopes.getViewModelScope(this)

/**
 * The constructor parameters declared without val or private val are not kept as properties;
 * context and stateHolder are also handed to BaseViewModel.
 */
class MainViewModel(
    val androidContext: Context,
    context: BaseContext,
    val tokenStore: AuthPreferences,
    val analyticsRepository: AnalyticsTracker2,
    private val featureFlags: StringFilter,
    val trainingSettings: DataStore<ApplicationSettingsDataStore>,
    val onboardingSettings: DataStore<OnboardingSettings>,
    val stateHolder: ApplicationStateHandler,
    private val sessionApi: UserRepository,
    val heartRateRepository: HeartRateRepository,
    val subscriptionRepository: SubscriptionRepositoryImpl,
    private val localeRepository: ApplicationComponent,
    val downloadRepository: DeviceRepository,
    val sensorRepository: SensorRepository,
    private val trainingRepository: CurrentProfileProvider,
    private val userProfileLocalDao: DeviceRepository2,
    private val sessionDatabase: JalriliaDatabase,
    private val equipmentManager: DeviceManager2,
    private val sessionDao: SensorSessionStore,
    private val authenticationFlow: AuthenticationFlow,
    private val trainingPairingHelper: SessionProvider2,
    notificationAlarmScheduler: ReminderSyncer,
    val tokenManager: OctopusTokenManager,
    userProfileDao: DeviceRepository2,
    activitySharedPreferences: SharedPreferences,
    deviceRepository: DeviceManager2,
    val campaignRepository: CampaignRepository
) : BaseViewModel(context, stateHolder) {

    // Holds the latest notification pushed over the notification socket: SocketListener.onMessage
    // publishes it as a SuccessState, and resetState puts the flow back to IdleState;
    // connectionStateFlow is its read-only view.
    val stateFlowHolder = MutableStateFlow<AsyncState<*>>(AsyncState.IdleState)
    val connectionStateFlow = stateFlowHolder.asStateFlow()

    // Starts with a fresh MainServiceSocket rather than null, so the branch in
    // observeSettingsAndUser that configures and connects it runs on each user load unless the
    // value is later set to null.
    val mainServiceSocket = MutableStateFlow<MainServiceSocket?>(MainServiceSocket())

    init {
        MutableStateFlow<AsyncState<*>>(AsyncState.IdleState)
        MutableStateFlow<AsyncState<*>>(AsyncState.IdleState)
    }

    // Only this class can replace the value; observeSettingsAndUser reads controlSpeedTreadmill
    // from it to decide whether equipment preferences are loaded.
    var sharingSettings = SharingSettingsState(0)
        private set

    // Null until a user load opens a socket; each later load closes the previous one before
    // opening another, and onCleared closes whichever one is held.
    val notificationSocket = MutableStateFlow<NotificationSocket?>(null)

    val eventFlow = MutableStateFlow<AsyncState<*>>(AsyncState.IdleState)
    val eventState = eventFlow.asStateFlow()

    val tokenState = tokenManager.enabled

    init {
        // The date uses the SHORT style and the time the LONG style of the default locale, so the
        // log shows the device clock as the user sees it.
        analyticsRepository.logMessage("[Initialization] Device date/time:" + DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG).format(Calendar.getInstance().time), AppLogLevel.INFO)

        // Runs at construction, before any accepts call this class makes, such as the
        // notification-socket check in observeSettingsAndUser.
        featureFlags.reset()

        // Builds other than the TV flavor record the TV launch video step as already succeeded,
        // with true as its value.
        if (context.flavor != AppFlavor.JALRILIA_TV) {
            stateHolder.recordCheckpoint(StartupStep.END_VIDEO_LAUNCH_TV, AsyncState.SuccessState(true))
        }

        // The subscription repository starts in its own coroutine so construction does not wait
        // for it; it is cancelled with viewModelScope.
        viewModelScope.launch {
            subscriptionRepository.start()
        }

        try {
            // The exception is built in advance but only logged when the check below finds no
            // usable language.
            val localeException = InitializationException(InitializationErrorInfo.NO_LOCALE_RETRIEVED)
            val deviceLanguage = Locale.getDefault().language
            val deviceLanguageTag = Locale.getDefault().toLanguageTag()

            // A locale with no language gives an empty language and the tag "und", so the blank
            // language alone reports it; the null checks cover platform types read from Java.
            if (deviceLanguage == null || deviceLanguage.isBlank() || deviceLanguageTag == null || deviceLanguageTag.isBlank()) {
                analyticsRepository.logException(localeException)
            }
            analyticsRepository.logMessage("[Initialization] Device locale: language: $deviceLanguage, languageTag: $deviceLanguageTag", AppLogLevel.INFO)
        } catch (ex: Exception) {
            // Any exception while reading the locale is reported with the same error info plus its
            // cause, and construction continues.
            analyticsRepository.logException(InitializationException(InitializationErrorInfo.NO_LOCALE_RETRIEVED, ex))
        }

        try {
            // Both database reads share one message; if either throws, the failure is logged
            // through AppLogger as DATABASE_INTEGRITY instead of stopping construction.
            analyticsRepository.logMessage("[Initialization] Database: Session stored count: ${sessionDao.countSessions()} (with ${sessionDao.listSessions().size} un-synced session)", AppLogLevel.INFO)
        } catch (ex: Exception) {
            val exAnalytics = InitializationException(InitializationErrorInfo.DATABASE_INTEGRITY, ex)
            AppLogger.error(exAnalytics, null)
        }

        // The migrations run first, and again once the session is reset to them (resetToMigrate:
        // AuthPreferences.clear at a logout, after the user's step succeeded, or at a login, whose
        // user then waits to be connected; not the clear of the user step's own refused request,
        // which would start it over and over); their collector starts the API initialization.
        viewModelScope.launch {
            // The first run happens in the launched coroutine, before collection starts, so the
            // migrations always run at least once per view model.
            MigrationCollector(this@MainViewModel)(this)
            stateHolder.stateFlow.collect {
                val state = it as ApplicationState
                // Example: MIGRATE back at IdleState with RETRIEVE_USER at SuccessState runs the
                // collector again, while MIGRATE at LoadingState skips it. The call is made inside
                // collect, so the next state is handled only after it returns.
                if (state.checkpoints[StartupStep.MIGRATE] is AsyncState.IdleState && (state.checkpoints[StartupStep.RETRIEVE_USER] is AsyncState.SuccessState || state.userContext.apiLoadedUser != null)) MigrationCollector(this@MainViewModel)(this)
            }
        }
    }

    /**
     * Socket event callbacks.
     */
    val socketListener = SocketListener()

    /**
     * The start-up error screen's retry: while it runs, the screen shows its loading overlay; a
     * failure to start again stays there as the overlay's error.
     */
    val playbackState = MutableStateFlow(PlaybackState())

    // While the retry runs, launchingPlayback is true. startApiInitialization only launches a
    // coroutine and returns at once, so the flag clears almost at once; failures of the version
    // check itself end up as checkpoints, not in playbackError.
    fun startPlayback(uriHandler: UriHandler, context: Context, analyticsTracker: AnalyticsTracker2) {
        playbackState.value = PlaybackState(launchingPlayback = true)
        try {
            // The cast expects the handler to hold an ApplicationState; a ClassCastException here
            // lands in the catch below and becomes the overlay's playbackError.
            analyticsTracker.logMessage("[Initialization] Retry after: " + (stateHolder.stateFlow.value as ApplicationState).initializationError, AppLogLevel.INFO)
            startApiInitialization()
            playbackState.value = PlaybackState()
        } catch (ex: Exception) {
            playbackState.value = PlaybackState(playbackError = ex)
        }
    }

    // Every result of the version check becomes the CHECK_APPLICATION_VERSION checkpoint, and only
    // a compatible version continues into the Fenteno setup and the user load.
    fun startApiInitialization() {
        viewModelScope.launch {
            localeRepository
                .checkApplicationVersion()
                .onStart {
                    // Runs before the version flow emits: with no stored access token, the
                    // connected user is cleared first.
                    val isLoggedOut = tokenStore.accessToken == null
                    if (isLoggedOut) stateHolder.setUserConnected(null)
                    // Both steps show as loading from the start. If the version flow throws, the
                    // catch below turns only the version step into an ErrorState that wraps the
                    // cause, and RETRIEVE_USER stays at LoadingState.
                    stateHolder.recordCheckpoint(StartupStep.CHECK_APPLICATION_VERSION, AsyncState.LoadingState)
                    stateHolder.recordCheckpoint(StartupStep.RETRIEVE_USER, AsyncState.LoadingState)
                }
                .catch { throwable ->
                    stateHolder.recordCheckpoint(StartupStep.CHECK_APPLICATION_VERSION, AsyncState.ErrorState(InitializationException(cause = throwable)))
                }
                .collect { versionStatus ->
                    when (versionStatus.ordinal) {
                        // The branch is chosen by the status's ordinal, so reordering that enum's
                        // constants changes which error each status maps to. Ordinal 0 means the
                        // API could not start.
                        0 -> stateHolder.recordCheckpoint(StartupStep.CHECK_APPLICATION_VERSION, AsyncState.ErrorState(InitializationException(InitializationErrorInfo.UNABLE_START_JALRILIA_API)))
                        1 -> stateHolder.recordCheckpoint(StartupStep.CHECK_APPLICATION_VERSION, AsyncState.ErrorState(InitializationException(InitializationErrorInfo.APPLICATION_API_INCOMPATIBLE_VERSION)))
                        // A recommended newer version is also recorded as an ErrorState, so
                        // start-up stops at this step just as it does for an incompatible one.
                        2 -> stateHolder.recordCheckpoint(StartupStep.CHECK_APPLICATION_VERSION, AsyncState.ErrorState(InitializationException(InitializationErrorInfo.APPLICATION_RECOMMENDED_VERSION_AVAILABLE)))
                        // Only a compatible version continues startup; Fenteno is configured
                        // here, before observeSettingsAndUser, because onUserLogin calls
                        // Fenteno for the loaded user.
                        3 -> {
                            // The status itself is kept as the success value of the step.
                            stateHolder.recordCheckpoint(StartupStep.CHECK_APPLICATION_VERSION, AsyncState.SuccessState(versionStatus))
                            AppLogger.debug("Fenteno setFenteno")
                            // The client is built with the key from Keys, debug logging and the
                            // Google store; build comes before start, which uses this
                            // configuration.
                            Fenteno.Builder(androidContext).apiKey(Keys.fentenoApiClientId()).logLevel(LogLevel.DEBUG).stores(listOf(GoogleStore())).build()
                            // The start callback only logs its outcome; observeSettingsAndUser
                            // below is called without waiting for it.
                            Fenteno.start { error ->
                                if (error != null) AppLogger.log("Fenteno setFenteno error $error") else AppLogger.log("Fenteno setFenteno success")
                            }
                            // Purchase, Close and Restore actions from Fenteno screens are
                            // routed to these interceptors instead of the default handling.
                            Fenteno.interceptActionSuspend(PLYPresentationAction.Purchase::class) { info, action -> PurchaseInterceptor()(info, action) }
                            // Close and Restore share one interceptor value each, while Purchase
                            // builds a new PurchaseInterceptor for every action it handles.
                            Fenteno.interceptActionSuspend(PLYPresentationAction.Close::class, closeInterceptor)
                            Fenteno.interceptActionSuspend(PLYPresentationAction.Restore::class, restoreInterceptor)

                            observeSettingsAndUser()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
        }
    }

    fun observeSettingsAndUser() {
        // Holds the last mobileNotifications value the settings collector saw; until the store's
        // first emission reaches it, the value is false. The user collector below reads it.
        var socketNotificationsEnabled = false
        viewModelScope.launch {
            // This collector keeps running for the life of viewModelScope and only updates the
            // local flag.
            trainingSettings.data.collect {
                socketNotificationsEnabled = it.notificationsSettings.mobileNotifications
            }
        }
        viewModelScope.launch {
            sessionApi
                .loadUser()
                .onStart {
                    // Each new collection marks the user step as loading again and logs the local
                    // profile count in a separate coroutine, so the log does not delay the load.
                    stateHolder.recordCheckpoint(StartupStep.RETRIEVE_USER, AsyncState.LoadingState)
                    viewModelScope.launch {
                        closeDatabase(userProfileLocalDao)
                    }
                }
                .catch { throwable ->
                    stateHolder.recordCheckpoint(StartupStep.RETRIEVE_USER, AsyncState.ErrorState(throwable))
                }
                .collect { user: UserObject ->
                    if ((stateHolder.stateFlow.value as ApplicationState).authenticationProvider == AuthenticationProvider.TECHNOGYM) {
                        // For the authentication provider checked above, Fenteno campaigns are
                        // switched off before anything else runs for the user.
                        Fenteno.allowCampaigns = false
                    }

                    // Everything below runs again for each user that loadUser emits, so the
                    // sockets, syncs and jobs are set up once per emission.
                    stateHolder.recordCheckpoint(StartupStep.RETRIEVE_USER, AsyncState.SuccessState(user))
                    val mainSocket = mainServiceSocket.value
                    if (mainSocket != null) {
                        // The user id, access token and device id are set before initSocket, and
                        // the client is read only after it.
                        mainSocket.userId = user.id
                        mainSocket.token = tokenStore.accessToken
                        mainSocket.clientId = trainingPairingHelper.getDeviceId()

                        AppLogger.tag("MainServiceSocket")
                        AppLogger.debug("Try to connect : handshaked ?  ${mainSocket.isHandshaked}")
                        mainSocket.initSocket()

                        val client = mainSocket.client
                        if (client != null) {
                            // The handlers are registered before connect, so the first connect or
                            // connect_error event already reaches them; a null client skips the
                            // whole connection.
                            client.on("connect", MainServiceSocket.ConnectListener(mainSocket))
                            client.on("connect_error", MainServiceSocket.ConnectErrorListener())
                            client.on("new_notif", MainServiceSocket.NewNotificationListener())
                            client.on("new_subscription", MainServiceSocket.NewSubscriptionListener())
                            client.on("new_multiplayer_game", MainServiceSocket.NewMultiplayerGameListener(mainSocket))
                            client.connect()
                        }
                    }

                    // A socket opened for an earlier load is closed before a new one may open.
                    notificationSocket.value?.let { previous ->
                        previous.isRunning = false
                        // Cancelling the scope stops the socket's coroutines; 1000 is the
                        // WebSocket code for a normal closure.
                        previous.scope.cancel()
                        previous.webSocket?.close(1000, "Socket replaced")
                        previous.webSocket = null
                        notificationSocket.value = null
                    }
                    // The notification socket opens when the stored setting or the feature flag allows it
                    if (socketNotificationsEnabled || featureFlags.accepts("enable_socket_notification")) {
                        // With no stored token the header becomes "Bearer " with nothing after it.
                        val token = tokenStore.accessToken ?: ""
                        val environment = this@MainViewModel.environment
                        val socket = NotificationSocket(socketListener)
                        // The when must cover both environment values, since its result is
                        // assigned.
                        socket.urlSocket = when (environment) {
                            ButtonStyle.DEVELOPMENT -> "wss://notifications.dev.example"
                            ButtonStyle.PRODUCTION -> "wss://notifications.example"
                        }
                        val listener = socket.listener
                        val clientBuilder = OkHttpClient.Builder()
                        // In OkHttp a read timeout of 0 means none, so an idle socket is not
                        // dropped while it waits for messages.
                        clientBuilder.readTimeout(0L, TimeUnit.MILLISECONDS)
                        val httpClient = clientBuilder.build()
                        val requestBuilder = Request.Builder()
                        requestBuilder.url(socket.urlSocket)
                        requestBuilder.addHeader("Authorization", "Bearer $token")
                        // newWebSocket connects in the background and reports through the socket's
                        // listener, which passes events on to socketListener.
                        socket.webSocket = httpClient.newWebSocket(requestBuilder.build(), listener)
                        notificationSocket.value = socket
                    }

                    viewModelScope.launch {
                        equipmentManager.connectEquipment()
                    }

                    // Equipment preferences load only when controlSpeedTreadmill is non-zero; with
                    // the initial value of 0 this step is skipped.
                    if (sharingSettings.controlSpeedTreadmill != 0) {
                        viewModelScope.launch {
                            equipmentManager.loadPreferences()
                        }
                    }

                    viewModelScope.launch {
                        syncPending()
                    }

                    // Details are fetched again when the state has no profile yet or the loaded
                    // user has a null or blank username.
                    if ((stateHolder.stateFlow.value as ApplicationState).userContext.userProfile == null || user.username.isNullOrBlank()) {
                        viewModelScope.launch {
                            fetchUserDetails(sessionApi = sessionApi)
                        }
                    }

                    viewModelScope.launch {
                        syncFeelings(context = androidContext)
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
                    // The user's profile, subscription (then the onboarding check and messaging id), the
                    // welcome, the campaign and the community account.
                    viewModelScope.launch(block = ProfileCollector(this@MainViewModel))
                    // Each collector is a suspend block run in its own coroutine, so a slow
                    // profile, subscription or welcome check does not hold up the others.
                    viewModelScope.launch(block = SubscriptionCollector(this@MainViewModel, user))
                    viewModelScope.launch(block = WelcomeStateChecker(this@MainViewModel))
                    viewModelScope.launch { LoadAdvertisementCoroutine(this@MainViewModel)() }
                    viewModelScope.launch { UpdateUserCoroutine(this@MainViewModel, user)() }

                    // The registration runs in a new IO scope rather than viewModelScope, so
                    // clearing the view model does not cancel it, unlike launchUserSync below.
                    CoroutineScope(Dispatchers.IO).launch {
                        RegisterDeviceFlow(this@MainViewModel, user, null).run()
                    }
                    viewModelScope.launch {
                        trackUser(sessionApi = sessionApi)
                    }

                    onUserLogin(this@MainViewModel, user)

                    // The activities sync waits for a connected network; unique work with KEEP
                    // leaves a job of the same name that is still pending or running in place.
                    val activitiesRequestBuilder = OneTimeWorkRequest.Builder(PeriodicSyncActivitiesWorker::class.java)
                    val connected = NetworkType.CONNECTED
                    val activitiesConstraints = Constraints.Builder().setRequiredNetworkType(connected).build()
                    activitiesRequestBuilder.setConstraints(activitiesConstraints)
                    val activitiesRequest = activitiesRequestBuilder.build()
                    WorkManager.getInstance(androidContext.applicationContext).enqueueUniqueWork("PeriodicSyncActivitiesWorker", ExistingWorkPolicy.KEEP, activitiesRequest)

                    val feelingsRequestBuilder = OneTimeWorkRequest.Builder(SyncMyFeelingsWorker::class.java)
                    val feelingsConstraints = Constraints.Builder().setRequiredNetworkType(connected).build()
                    feelingsRequestBuilder.setConstraints(feelingsConstraints)
                    val feelingsRequest = feelingsRequestBuilder.build()
                    // This name differs from the one syncFeelings uses, so the immediate feelings
                    // sync and this network-bound one can both be queued.
                    WorkManager.getInstance(androidContext.applicationContext).enqueueUniqueWork("PeriodicSyncMyFeelingsWorker", ExistingWorkPolicy.KEEP, feelingsRequest)

                    onUserLogin(this@MainViewModel, user)

                    // This launch uses the scope of the coroutine collecting loadUser, so it is
                    // cancelled together with that collection.
                    launch {
                        fetchHeartRate(
                            sessionApi = sessionApi,
                            trainingRepository = trainingRepository,
                            user = user
                        )
                    }

                    viewModelScope.launch {
                        // The user's id is only logged here before the equipment sync flow runs.
                        trackEquipment(userId = user.id)
                    }
                }
        }
    }

    /**
     * The start screen's onboarding check (AppScreens, once the start-up's onboarding check has
     * failed): CheckOnBoardingSuspend sends the user to the onboarding, or passes the step where the
     * build offers none.
     */
    suspend fun checkProfile(navigator: unnamed.Navigator, state: ApplicationState) {
        // Nothing happens unless the state says the onboarding was already checked.
        if (state.isOnBoardingChecked) unnamed.CheckOnBoardingSuspend(this, navigator, stateHolder)()
    }

    fun resetState() {
        // IdleState is the value the socket listener resets to before each new notification.
        stateFlowHolder.value = AsyncState.IdleState
    }

    // An inner class, so the callbacks can publish to the view model's stateFlowHolder.
    inner class SocketListener : NotificationSocket.Callbacks {
        override fun onConnect() {
            AppLogger.debug("webSocket onConnect")
        }

        override fun onConnectionError() {
            AppLogger.debug("webSocket onConnectionError")
        }

        override fun onDisconnect() {
            AppLogger.debug("webSocket onDisconnect")
        }

        override fun onMessage(conn: WebSocket, message: String) {
            // Resetting first means a message equal to the previous one still gives a new
            // emission, since a StateFlow skips a value equal to its current one.
            resetState()
            // Malformed JSON makes Gson throw here, so stateFlowHolder stays at the IdleState just
            // set.
            val notification: NotificationModel = Gson().fromJson(message, NotificationModel::class.java)
            stateFlowHolder.value = AsyncState.SuccessState(notification)
            AppLogger.debug("webSocket onMessage")
        }

        override fun onClosing(conn: WebSocket, message: String) {
            AppLogger.debug("webSocket onClosing $message")
        }

        override fun onClosed(conn: WebSocket, message: String) {
            AppLogger.debug("webSocket onClosed $message")
        }
    }

    /**
     * Of the start-up's side tasks below, no file holds the work of closeDatabase, syncGoals and
     * fetchHeartRate: each states in the log what it was given.
     */
    private suspend fun closeDatabase(dao: DeviceRepository2) {
        // Only the number of stored local profiles is logged; the DAO is not changed.
        analyticsRepository.logMessage("[Initialization] Local profiles: ${dao.getAll().size}", AppLogLevel.INFO)
    }

    /** The stored sessions never posted (no activity id yet) go to the post worker, as a finished training does. */
    private suspend fun syncPending() {
        // The sessions are read on the IO dispatcher. Example: a session with activityId 0 and a
        // sessionId is queued, while one with activityId 12 or a null sessionId is not, which is
        // why the !! below always finds a value.
        val pending = withContext(Dispatchers.IO) { sessionDao.listSessions() }.filter { it.activityId <= 0 && it.sessionId != null }
        analyticsRepository.logMessage("[Initialization] Sessions waiting to be synced: ${pending.size}", AppLogLevel.INFO)
        pending.forEach { PostActivityWorker.PostActivityEnqueuer.enqueue(androidContext, it.sessionId!!, null) }
    }

    private suspend fun syncGoals() {
        analyticsRepository.logMessage("[Initialization] Goals sync", AppLogLevel.INFO)
    }

    /** The account's parameters come from the backend into the settings store (RETRIEVE_PARAMETERS). */
    private suspend fun syncSettings() {
        // The parameters flow runs in the caller's coroutine, so syncSettings returns only once it
        // has finished.
        RetrieveParametersFlow(this).run()
    }

    private suspend fun fetchHeartRate(sessionApi: UserRepository, trainingRepository: CurrentProfileProvider, user: UserObject) {
        // Only the user's id is logged; the repository and profile arguments are not read.
        analyticsRepository.logMessage("[Initialization] Heart rate of user ${user.id}", AppLogLevel.INFO)
    }

    /** The user's details come again from the backend, which makes them the connected user. */
    private suspend fun fetchUserDetails(sessionApi: UserRepository) {
        // The emitted user is discarded here; a failure is logged as a warning rather than thrown
        // to the caller.
        sessionApi.loadUser().catch { AppLogger.warn("fetchUserDetails failed", it) }.collect {}
    }

    /** The feelings and activities are synced once now, as their periodic workers do. */
    private fun syncFeelings(context: Context) {
        // KEEP with a fixed name means that calling this again while the job is pending or running
        // queues nothing new.
        WorkManager.getInstance(context.applicationContext).enqueueUniqueWork("SyncMyFeelingsWorker", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.Builder(SyncMyFeelingsWorker::class.java).build())
    }

    private fun syncActivities(user: UserObject) {
        // The user argument is not read; the unique name keeps a single immediate activities sync
        // queued at a time.
        WorkManager.getInstance(androidContext.applicationContext).enqueueUniqueWork("SyncActivitiesWorker", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.Builder(PeriodicSyncActivitiesWorker::class.java).build())
    }

    /** The loaded user becomes the analytics' and crash reports' user. */
    private fun trackUser(sessionApi: UserRepository) {
        // Without an API-loaded user the method returns and sets nothing; otherwise the numeric id
        // is sent as text to both services.
        val user = (stateHolder.stateFlow.value as ApplicationState).userContext.apiLoadedUser ?: return
        FirebaseAnalytics.getInstance(androidContext).setUserId(user.id.toString())
        FirebaseCrashlytics.getInstance().setUserId(user.id.toString())
    }

    /** The equipment saved on this device for the user's profiles is synced with the backend (SYNC_ALL_EQUIPMENTS). */
    private suspend fun trackEquipment(userId: Int) {
        // The profile name is only logged; the sync flow does the actual work.
        AppLogger.debug("Equipment of user $userId: ${equipmentManager.currentProfileName}")
        SyncEquipmentsFlow(this).run()
    }

    // The home's reads (HomeScreenKt.kt). Values chosen, for review: the theme and overlay settings stay
    // at their defaults (no file sets them); the connection overlay shows while the device is offline.
    @Suppress("UNCHECKED_CAST")
    val uiState = userState as StateFlow<ApplicationState>
    // The MutableStateFlow behind this value is not kept, so the state stays DISCONNECTED; the
    // same holds for settings and bottomBar below.
    val equipmentConnection = MutableStateFlow(EquipmentConnectionState.DISCONNECTED).asStateFlow()
    val settings = MutableStateFlow(HomeSettings()).asStateFlow()
    // The bottom bar lists every HomeBottomBarItem entry in declaration order.
    val bottomBar = MutableStateFlow(HomeBottomBarItem.entries.toImmutableList()).asStateFlow()
    // True while the device is offline. Eagerly starts mapping when the view model is created, and
    // the flow reads false until the first state arrives.
    val connectionState = uiState.map { !it.isNetworkConnected }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val notificationManager = MessagingTokenHolder()
    val notificationPreferences = trainingSettings

    /**
     * The account's notification settings come from the backend; their e-mail choice goes to the settings
     * store (NotificationsCollector), and a failure is logged.
     */
    suspend fun syncNotificationPreferences() =
        heartRateRepository.notificationSettings().catch { analyticsRepository.logException(it) }.collect(unnamed.NotificationsCollector(this))

    // No file holds the work of startEquipmentMonitoring and onLifecycleEvent: they log
    // what they get.

    fun onNotificationPermissionResult(context: Context, granted: Boolean) {
        // A granted permission turns mobile notifications on; a refusal only moves the reminder's
        // date.
        if (granted) enableNotifications() else dismissNotificationsReminder()
    }

    /** The reminder's answers go to the notifications settings: yes turns mobile notifications on, both restart its week. */
    fun enableNotifications() = updateNotifications { it.copy(mobileNotifications = true, dateLastLater = System.currentTimeMillis()) }

    // Only dateLastLater changes; mobileNotifications keeps its stored value.
    fun dismissNotificationsReminder() = updateNotifications { it.copy(dateLastLater = System.currentTimeMillis()) }

    private fun updateNotifications(change: (NotificationsModel) -> NotificationsModel) {
        // DataStore's updateData applies the change as one read-modify-write on the store, and the
        // launch lets the caller return without waiting for the write.
        viewModelScope.launch { trainingSettings.updateData { it.copy(notificationsSettings = change(it.notificationsSettings)) } }
    }

    // Only the starting connection is logged; the context is not used.
    fun startEquipmentMonitoring(context: Context, connection: EquipmentConnectionState) =
        analyticsRepository.logMessage("[Home] Equipment monitoring from $connection", AppLogLevel.INFO)

    /**
     * The loaded user is identified to the crash reports, analytics and Batch (IdentifyUserLambda); a user
     * without access yet (a start-up step failed) is loaded again instead.
     */
    fun onUserAvailable(context: Context, hasAccess: Boolean) {
        // The access flag is inverted into the lambda's argument, so hasAccess false asks it to
        // load the user again.
        viewModelScope.launch { unnamed.IdentifyUserLambda(uiState.value.userContext, !hasAccess, this@MainViewModel, context.applicationContext) }
    }

    /** The user's details again from the backend (IdentifyUserLambda's reload). */
    suspend fun refreshUser() = fetchUserDetails(sessionApi)

    // Each lifecycle event is only logged under the home tag.
    fun onLifecycleEvent(event: Lifecycle.Event) = analyticsRepository.logMessage("[Home] $event", AppLogLevel.INFO)

    // The socket is stopped the same way a new user load replaces it, before the base class
    // clears.
    override fun onCleared() {
        val socket = notificationSocket.value
        if (socket != null) {
            socket.isRunning = false
            socket.scope.cancel()
            socket.webSocket?.close(1000, "ViewModel cleared")
            socket.webSocket = null
        }
        super.onCleared()
    }

    companion object {

        /**
         * Builds the notifications model from the stored application settings.
         */
        suspend fun loadNotificationsModel(viewModel: MainViewModel, preferences: SharedPreferences): NotificationsModel {
            // askForPermission and dateLaterReminder stay at 0, so askPermission is always false
            // and dateLastLater 0; only mobileNotifications comes from the store.
            var squelch = false
            var askForPermission = 0L
            var dateLaterReminder = 0L
            // first() suspends until the settings store gives its current value, then stops
            // collecting.
            viewModel.trainingSettings.data.first().let { settings -> squelch = settings.notificationsSettings.mobileNotifications }
            return NotificationsModel(mobileNotifications = squelch, askPermission = askForPermission != 0L, dateLastLater = dateLaterReminder)
        }

        /**
         * Logs the user into Fenteno, sets the user attributes and synchronizes the subscription.
         */
        fun onUserLogin(viewModel: MainViewModel, user: UserObject) {
            AppLogger.debug("Fenteno userLogin: $user")
            // Fenteno identifies the user by the numeric id as text.
            Fenteno.userLogin(user.id.toString())
            // The gender is sent as the text of its toString value.
            FentenoAttributes.setAttribute(user.gender.toString(), AttributeKey.GENDER)
            val profile = (viewModel.stateHolder.stateFlow.value as ApplicationState).userContext.userProfile?.about
            // The e-mail comes from the profile first, then from the loaded user, and is empty
            // when neither has one.
            val email = profile?.email ?: user.userEmail ?: ""
            // Example: a full name "Ana Maria Lopez" gives the first name "Ana" and the last name
            // "Maria Lopez"; "Ana" alone gives an empty last name.
            FentenoAttributes.setUserAttributes(email, profile?.fullName?.substringBefore(' ') ?: "", profile?.fullName?.substringAfter(' ', "") ?: "")
            AppLogger.debug("Fenteno synchronizeSubscription")
            // Called after userLogin and the attributes, so the subscription is synchronized for
            // the user who just logged in.
            Fenteno.synchronize()
        }

        /**
         * The password is handed to the registration flow as it is, and may be null.
         */
        fun launchUserSync(viewModel: MainViewModel, user: UserObject, password: String?) {
            viewModel.viewModelScope.launch {
                // The registration is tied to viewModelScope and is cancelled when the view model
                // is cleared.
                RegisterDeviceFlow(viewModel, user, password).run()
            }
        }
    }
}
