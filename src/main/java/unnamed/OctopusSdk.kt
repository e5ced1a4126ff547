/*
 * Single entry point for the SDK. initialize builds a coroutine scope and a Koin graph holding the
 * Room database, its DAOs, mappers, data stores and repositories, plus whatever UseCaseRegistrar
 * declares, then sets isInitialized to true. Later calls such as trackCustomEvent and connect look
 * up their collaborators through koin(). Before initialize runs, koin() returns an empty fallback
 * application, so lookups there find no definitions. Koin builds singletons on their first get, so
 * declaration order inside the module does not matter. initialize must run before any call that
 * needs a repository.
 */
package unnamed

import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.ModerationRepository
import com.dalnoren.sdk.domain.repository.ExternalLinkRepository
import com.dalnoren.sdk.domain.event.LifecycleEvents
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.domain.repository.NotificationRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import com.dalnoren.sdk.domain.usecase.ConnectUseCase
import com.dalnoren.sdk.domain.usecase.DisconnectUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Context
import com.dalnoren.sdk.domain.repository.ClientUserError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.Koin
import org.koin.dsl.module
import androidx.room.Room
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

object OctopusSdk {

    /**
     * Assigned only by initialize. Reading it earlier throws, which is why lookups go through
     * koin() instead of using it directly.
     */
    lateinit var koinApp: KoinApplication

    /**
     * Supervisor scope on Dispatchers.Default, handed to the data stores, SyncLauncher and the
     * notification repository; with a SupervisorJob a failing child coroutine does not cancel its
     * siblings.
     */
    lateinit var sdkScope: CoroutineScope

    /**
     * Becomes true at the end of initialize, after the graph is assigned; nothing in this object
     * sets it back to false.
     */
    val isInitialized = MutableStateFlow(false)

    /**
     * Untyped stream passed to SyncLauncher; with no replay and no extra buffer, emit suspends
     * until every current collector has received the value, and a value emitted with no collector
     * is dropped.
     */
    val events = MutableSharedFlow<Any>()

    // Koin application used while [koinApp] has not been set.
    private val fallbackKoinApp: KoinApplication by lazy { koinApplication { } }

    var names: List<String> = emptyList()

    /**
     * Returns the live graph once initialize has assigned koinApp; before that it returns the
     * empty fallback, so a get finds no definition instead of raising
     * UninitializedPropertyAccessException.
     */
    fun koin(): Koin =
        if (::koinApp.isInitialized) koinApp.koin else fallbackKoinApp.koin

    /**
     * Starts the SDK for the app's [apiKey]: its coroutine scope and its Koin graph (the channel to
     * the community API, the use cases and what they resolve), with [connectionMode] telling
     * whether the app signs its users in (SSO) or the SDK does.
     */
    fun initialize(context: Context, apiKey: String, connectionMode: ConnectionMode) {
        // A fresh scope is made on each call and captured by the definitions below that refer to
        // sdkScope directly.
        sdkScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        koinApp = koinApplication {
            modules(
                module {
                    // Stores the application context rather than the one passed in, so singletons
                    // do not keep a shorter-lived context alive.
                    single { context.applicationContext }
                    single { connectionMode }
                    single { sdkScope }
                    single {
                        // The session, user and preference repositories are passed as lazy
                        // handles, so the graph resolves them when the factory first reads them,
                        // not when the factory is built.
                        ApiChannelFactory(
                            get(),
                            apiKey,
                            lazy { get<SessionRepository>() },
                            lazy { get<UserRepository>() },
                            lazy { get<PreferenceRepository>() },
                        )
                    }
                    single { ConnectionPolicy(get()) }
                    single { ReplyNotifier(get()) }
                    single { StateHolder5(get()) }
                    single { FeedRepository(get()) }
                    single {
                        // A single database named octopus_database; every DAO definition below is
                        // taken from this same instance.
                        Room.databaseBuilder(get<Context>(), OctopusDatabase::class.java, "octopus_database").build()
                    }
                    single { get<OctopusDatabase>().topicDao() }
                    single { get<OctopusDatabase>().rootFeedDao() }
                    single { get<OctopusDatabase>().userDao() }
                    single { get<OctopusDatabase>().feedDao() }
                    single { get<OctopusDatabase>().notificationDao() }
                    single { get<OctopusDatabase>().postDao() }
                    single { get<OctopusDatabase>().trackerDao() }
                    single { OctoObjectMapper(get(), get(), get(), get(), get(), get(), get()) }
                    single { OctoObjectClient(get()) }
                    single { OctopusRequestMapper() }
                    single { ReactionKindMapper }
                    single { ModerationMapper() }
                    single { TranslatableTextMapper() }
                    single { TopicMapper(get(), get()) }
                    single { PostMapper(get(), get(), get(), get(), get(), get(), get(), get()) }
                    // PostMapper is passed lazily, so it is resolved on first use rather than
                    // while this mapper is constructed.
                    single { CommentMapper2(get(), get(), get(), get(), lazy { get<PostMapper>() }, get(), get(), get()) }
                    single { SecuredDataStore(get(), sdkScope) }
                    single { OnboardingPreferences(get(), sdkScope) }
                    single { SessionDataSource(get()) }
                    single { SyncLauncher(sdkScope, events) }
                    single { ImageMapper(get()) }
                    single { ProfileMapper(get(), get()) }
                    single { GrpcErrorCodeMapper(get()) }
                    single { CacheStore2() }
                    single { CommunityConfigMapper() }
                    single { SessionMapper2() }
                    single<OctopusEvents>(definition = OctopusEventsDefinition())
                    single<ConnectionRepository>(definition = ConnectionRepositoryDefinition(1))
                    single<ProfileRepository>(definition = ProfileRepositoryDefinition(1))
                    single<UserRepository>(definition = UserRepositoryDefinition(1))
                    single<PreferenceRepository>(definition = PreferenceRepositoryDefinition(1))
                    single<SessionRepository>(definition = SessionRepositoryDefinition(1))
                    single<RootFeedRepository>(definition = RootFeedRepositoryDefinition())
                    single<PostRepository>(definition = PostRepositoryDefinition(1))
                    single<CommentRepository>(definition = CommentRepositoryDefinition(1))
                    single<ReplyRepository>(definition = ReplyRepositoryDefinition(1))
                    single<TranslationRepository>(definition = TranslationRepositoryDefinition())
                    single { get<OctopusDatabase>().configDao() }
                    single { TrackerRemoteSource(get()) }
                    single { get<OctopusDatabase>().commentDao() }
                    single { SettingsStore2(get()) }
                    single { NotificationMapper() }
                    single<NotificationRepository> { NotificationRepositoryImpl2(get(), get(), sdkScope, get(), get(), get()) }
                    single { get<OctopusDatabase>().replyDao() }
                    single<TopicRepository> { OctopusTopicRepository(get(), get(), get()) }
                    single<ExternalLinkRepository> { ExternalLinkRepositoryImpl(apiKey) }
                    single<LifecycleEvents> { LifecycleEventEmitter() }
                    single<ModerationRepository> { ModerationRepositoryImpl(get(), get()) }
                    single<TrackerRepository> { TrackerRepositoryImpl(get(), get(), get()) }
                    // The factory result is cast to CommunityConfigRepository; if it is another
                    // type, resolving this singleton throws ClassCastException.
                    single<CommunityConfigRepository> { DatabaseServicesFactory().invoke(this, it) as CommunityConfigRepository }
                },
                module(moduleDeclaration = UseCaseRegistrar()),
            )
        }
        // Set last, so observers see true only after koinApp has been assigned.
        isInitialized.value = true
    }

    suspend fun trackCustomEvent(event: TrackerEvent.Custom) {
        // Resolves TrackerRepository on every call; before initialize, this lookup goes to the
        // empty fallback graph.
        koin().get<TrackerRepository>().trackCustomEvent(event)
    }

    /**
     * Connects [user], or disconnects the current user when [user] is null.
     */
    suspend fun connect(
        user: ClientUser?,
        tokenProvider: suspend () -> String?,
    ): OctopusResult<ConnectionRepository.ConnectionState, ClientUserError> {
        // A null user takes the disconnect path and always reports NotConnected, whatever the
        // disconnect use case did.
        if (user == null) {
            koin().get<DisconnectUseCase>().invoke()
            return OctopusResult.Success(ConnectionRepository.ConnectionState.NotConnected)
        }
        // On success only connectionState is kept from the use case's data; a failure is passed
        // through unchanged because its error type is already ClientUserError.
        return when (val result = koin().get<ConnectUseCase>().invoke(user, tokenProvider)) {
            is OctopusResult.Success -> OctopusResult.Success(result.data.connectionState)
            is OctopusResult.Failure -> result
        }
    }

    sealed class ConnectionState {
        /**
         * Holds the [ConnectionMode] the SDK is using.
         */
        class Initialized(val connectionMode: ConnectionMode) : ConnectionState() {

            /**
             * Equality and hashCode depend only on connectionMode, so two Initialized instances
             * with the same mode compare equal and hash alike.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Initialized) {
                    return false
                }
                return this.connectionMode == other.connectionMode
            }

            override fun hashCode(): Int {
                return connectionMode.hashCode()
            }

            override fun toString(): String {
                return "Initialized(connectionMode=$connectionMode)"
            }
        }
    }
}
