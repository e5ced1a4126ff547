package unnamed

import org.robolectric.RuntimeEnvironment
import com.dalnoren.CommunityServerStandIn
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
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
        AndroidKeyStoreStandIn.install()
        server = CommunityServerStandIn()
        System.setProperty("dalnoren.api.target", server.target)
        OctopusSdk.initialize(
            RuntimeEnvironment.getApplication(),
            "test-api-key",
            ConnectionMode.SSO(setOf(ProfileField.NICKNAME)),
        )
    }

    @After
    fun tearDown() {
        OctopusSdk.koinApp.close()
        System.clearProperty("dalnoren.api.target")
        server.close()
    }

    @Test
    fun connectsTheClientUserAndDisconnects() = runBlocking {
        val user = ClientUser("app-user-7", ClientUser.Profile(nickname = "Trailrunner"))

        val connected = OctopusSdk.connect(user) { "signed-by-the-app" }

        val state = (connected as OctopusResult.Success).data as ConnectionRepository.ConnectionState.Connected
        assertEquals("Trailrunner", state.profile.nickname)
        assertEquals("Trailrunner", server.profile(state.profile.userId)!!.nickname)
        assertTrue(server.calls.all { it.headers.get(io.grpc.Metadata.Key.of("apikey", io.grpc.Metadata.ASCII_STRING_MARSHALLER)) == "test-api-key" })

        val disconnected = OctopusSdk.connect(null) { null }

        assertEquals(ConnectionRepository.ConnectionState.NotConnected, (disconnected as OctopusResult.Success).data)
    }
}
