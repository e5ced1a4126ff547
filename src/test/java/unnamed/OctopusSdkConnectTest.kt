/*
 * Exercises the community SDK's connection and its dependency graph against a server started fresh
 * for each test. setUp starts the server and initializes the SDK with an API key in SSO mode,
 * where the app supplies the user and a signed token, and tearDown stops the server. One test
 * connects a user, checks the profile on both sides and the API key on every recorded call, reads
 * the community config and then disconnects. The other resolves each listed repository and use
 * case from the SDK's Koin container.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import com.dalnoren.CommunityServerStandIn
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The SDK started with the app's API key in SSO mode, as the app's startup does: a client user is
 * connected with the token the app signs (their nickname, managed by the app, goes to the
 * community profile), and disconnected again.
 */
@RunWith(RobolectricTestRunner::class)
class OctopusSdkConnectTest {
    private lateinit var server: CommunityServerStandIn

    @Before
    fun setUp() {
        server = startCommunity()
        OctopusSdk.initialize(
            RuntimeEnvironment.getApplication(),
            "test-api-key",
            ConnectionMode.SSO(setOf(ProfileField.NICKNAME)),
        )
    }

    @After
    fun tearDown() {
        stopCommunity(server)
    }

    @Test
    fun connectsTheClientUserAndDisconnects() = runBlocking {
        val user = ClientUser("app-user-7", ClientUser.Profile(nickname = "Trailrunner"))

        // The lambda supplies the token for this user; here it returns a fixed string, and the
        // assertions below require the connect to succeed with it.
        val connected = OctopusSdk.connect(user) { "signed-by-the-app" }

        // A failed connect, or any state other than Connected, fails the test through this cast.
        val state = (connected as OctopusResult.Success).data as ConnectionRepository.ConnectionState.Connected
        assertEquals("Trailrunner", state.profile.nickname)
        // The nickname must match both in the returned state and in the profile the server stored
        // under that user id.
        assertEquals("Trailrunner", server.profile(state.profile.userId)!!.nickname)
        // Every call the server recorded so far must carry the apikey gRPC header holding the key
        // given to initialize.
        assertTrue(server.calls.all { it.headers.get(io.grpc.Metadata.Key.of("apikey", io.grpc.Metadata.ASCII_STRING_MARSHALLER)) == "test-api-key" })

        // The community config (served for the app's API key) as the SDK reads and keeps it.
        server.setConfig(
            com.dalnoren.`ApiKeyServiceProto$ApiKeyConfig`.newBuilder().setClientLoginMandatory(true).setDisplayAccountAge(true).build()
        )
        val configs = OctopusSdk.koin().get<com.dalnoren.sdk.domain.repository.CommunityConfigRepository>()
        // The fetch reads the config just set on the server. Its result only reports success; the
        // values arrive through the flow.
        assertTrue(configs.fetchCommunityConfig() is OctopusResult.Success<*>)
        // The flow's value is nullable, so the test waits for the first non-null config.
        val config = configs.communityConfigFlow.first { it != null }!!
        // The server's clientLoginMandatory shows up as forceLoginOnStrongActions, while
        // displayAccountAge keeps its name. Pairing the two checks both in one assertion.
        assertEquals(true to true, config.forceLoginOnStrongActions to config.displayAccountAge)

        // A null user with a token provider that returns null signs the user out.
        val disconnected = OctopusSdk.connect(null) { null }

        // Disconnecting still succeeds, with NotConnected as its data.
        assertEquals(ConnectionRepository.ConnectionState.NotConnected, (disconnected as OctopusResult.Success).data)
    }

    @Test
    fun resolvesEveryRepositoryAndUseCaseOfTheGraph() {
        // No connect is needed here, only the initialize in setUp.
        val koin = OctopusSdk.koin()
        // Two event types, sixteen repositories and twenty use cases, each checked on its own.
        val types = listOf(
            com.dalnoren.sdk.domain.event.OctopusEvents::class, com.dalnoren.sdk.domain.event.LifecycleEvents::class,
            com.dalnoren.sdk.domain.repository.CommentRepository::class, com.dalnoren.sdk.domain.repository.CommunityConfigRepository::class,
            ConnectionRepository::class, com.dalnoren.sdk.domain.repository.ExternalLinkRepository::class,
            com.dalnoren.sdk.domain.repository.ModerationRepository::class, com.dalnoren.sdk.domain.repository.NotificationRepository::class,
            com.dalnoren.sdk.domain.repository.PostRepository::class, com.dalnoren.sdk.domain.repository.PreferenceRepository::class,
            com.dalnoren.sdk.domain.repository.ProfileRepository::class, com.dalnoren.sdk.domain.repository.ReplyRepository::class,
            com.dalnoren.sdk.domain.repository.RootFeedRepository::class, com.dalnoren.sdk.domain.repository.SessionRepository::class,
            com.dalnoren.sdk.domain.repository.TopicRepository::class, com.dalnoren.sdk.domain.repository.TrackerRepository::class,
            com.dalnoren.sdk.domain.repository.TranslationRepository::class, com.dalnoren.sdk.domain.repository.UserRepository::class,
        ) + listOf(
            com.dalnoren.sdk.domain.usecase.ConnectUseCase::class,
            com.dalnoren.sdk.domain.usecase.CreateProfileUseCase::class,
            com.dalnoren.sdk.domain.usecase.DeleteCommentUseCase::class,
            com.dalnoren.sdk.domain.usecase.DeletePostUseCase::class,
            com.dalnoren.sdk.domain.usecase.DeleteReplyUseCase::class,
            com.dalnoren.sdk.domain.usecase.DisconnectUseCase::class,
            com.dalnoren.sdk.domain.usecase.PollVoteUseCase::class,
            com.dalnoren.sdk.domain.usecase.SendCommentUseCase::class,
            com.dalnoren.sdk.domain.usecase.SendPostUseCase::class,
            com.dalnoren.sdk.domain.usecase.SendReplyUseCase::class,
            com.dalnoren.sdk.domain.usecase.SetReactionUseCase::class,
            com.dalnoren.sdk.domain.usecase.StartAppSessionUseCase::class,
            com.dalnoren.sdk.domain.usecase.StartCollectingSessionsUseCase::class,
            com.dalnoren.sdk.domain.usecase.StartCommunitySessionUseCase::class,
            com.dalnoren.sdk.domain.usecase.StartOctopusSessionUseCase::class,
            com.dalnoren.sdk.domain.usecase.StopAppSessionUseCase::class,
            com.dalnoren.sdk.domain.usecase.StopCommunitySessionUseCase::class,
            com.dalnoren.sdk.domain.usecase.StopOctopusSessionUseCase::class,
            com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase::class,
            com.dalnoren.sdk.domain.usecase.UpdateProfileUseCase::class,
        )
        // getOrNull returns null for a type the container cannot resolve instead of throwing. The
        // assertion message is the type's simple name, so a failure names the type that could not
        // be resolved.
        types.forEach { type -> assertTrue(type.simpleName, koin.getOrNull<Any>(type) != null) }
    }
}
