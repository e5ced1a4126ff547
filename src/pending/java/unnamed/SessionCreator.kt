/*
 * Builds a UserAccess for one user session by wiring storage, networking and action-handling
 * objects from the injected dependencies. createSession first makes sure the download receiver is
 * registered and creates a per-user key-value store. It then builds the REST and Retrofit clients.
 * Next it chains UserRestClient into UserActionProcessor, UserActionDispatcher, UserSessionHandler
 * and TimeoutRetryLambda, and returns that runner with the cache policy. Each call builds a fresh
 * set of these objects.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import zendesk.conversationkit.android.internal.attachments.AttachmentsDownloadReceiver

internal class SessionCreator(
    val config: Request,
    val loader: SessionLoader,
    val sessionProvider: SessionProvider,
    val localizedRequestBuilder: LocalizedRequestBuilder,
    val uploadCacheEncoder: UploadCacheEncoder,
    val networkStateMonitor: NetworkStateMonitor,
    val ticketDataBuilder: TicketDataBuilder,
    val downloadManagerHolder: DownloadManagerHolder,
    val downloadReceiver: AttachmentsDownloadReceiver,
    val context: Context,
    val userRepository: UserRepository,
    val settings: Config,
    val json: JsonFormat
) {
    internal suspend fun createSession(session: Session2): UserAccess {
        // Registers the receiver for DownloadManager completion broadcasts only while c is false,
        // then sets c, so later calls on the same receiver skip registration.
        if (!downloadReceiver.c) {
            ColorResolver.registerReceiver(
                context = context,
                broadcastReceiver = downloadReceiver,
                intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
            downloadReceiver.c = true
        }

        val cachePolicy = sessionProvider.createCachePolicy()
        // This local config shadows the constructor's Request. The dispatcher below receives this
        // LoadSource, while the clients use this.config.
        val config = LoadSource(session)
        // json here is still the JsonFormat property, because the local json is declared on the
        // next line.
        val sessionLink = loader.load(json, config)
        val json = sessionProvider.createJsonSerializer()

        // The store name ends with session.userId, so each user gets a separate store.
        val storeName = "zendesk.conversationkit.user.${session.userId}"
        val keyValueStore = KeyValueStore.create(
            storeName,
            sessionProvider.context,
            ValueResult(sessionProvider.storageSerializer),
            sessionProvider.storageDispatcher
        )
        val uploadCache = SingleDispatcherHolder(keyValueStore)
        val privacyManager = sessionProvider.createPrivacyManager(settings.app.id)

        val sessionDownloadFileRequest = Session3(
            actionQueueFactory = uploadCache,
            attachmentFileManager = privacyManager,
            cachePolicy = cachePolicy,
            jsonSerializer = json,
            sessionScope = uploadCacheEncoder
        )
        val request = this.config
        val appId = settings.app.id
        val userId = session.userId
        val baseUrl = settings.baseUrl
        val apiBaseUrl = settings.apiBaseUrl
        val clientId = cachePolicy.clientId()

        // Header values are suspend lambdas returning the app id and the client id, which is read
        // once from the cache policy.
        val headers = listOf(
            "x-smooch-appid" to suspend { appId },
            "x-smooch-clientid" to suspend { clientId }
        )
        val restClient = request.createRestClient(baseUrl, headers)
        // The interceptor level is set to NONE before applyLevel. It then joins the
        // default-headers interceptor in the HTTP client behind the Retrofit API.
        val loggingInterceptor = LoggingInterceptor(DefaultLogger())
        loggingInterceptor.level = LoggingInterceptor.Level.NONE
        loggingInterceptor.applyLevel()
        val defaultHeaders = request.defaultHeaders
        val attachmentApi: AppUserConversationApi = request.createRetrofit(
            apiBaseUrl,
            request.createHttpClient(listOf(HeaderInterceptor(defaultHeaders), loggingInterceptor))
        ).create(AppUserConversationApi::class.java)
        val userRestClient = UserRestClient(appId, userId, restClient, attachmentApi, request.encoder)
        val actionProcessor = UserActionProcessor(
            userRepository,
            settings,
            sessionLink,
            userRestClient,
            localizedRequestBuilder
        )
        val actionDispatcher = UserActionDispatcher(
            config,
            sessionDownloadFileRequest,
            actionProcessor,
            settings,
            networkStateMonitor
        )
        val sessionHandler = UserSessionHandler(actionDispatcher, sessionLink, settings.featureFlags)
        val sessionRunner = TimeoutRetryLambda(
            actionDispatcher,
            sessionLink,
            ticketDataBuilder,
            downloadManagerHolder,
            sessionHandler,
            networkStateMonitor
        )
        return UserAccess(sessionRunner, cachePolicy)
    }
}
