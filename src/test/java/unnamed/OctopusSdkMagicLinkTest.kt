package unnamed

import com.dalnoren.CommunityServerStandIn
import com.dalnoren.sdk.data.local.data.SecuredData
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The SDK started in its own sign-in mode: a magic link is requested for an email address, stays
 * pending until its recipient opens it, then signs the user in; logging out leaves a guest.
 */
@RunWith(RobolectricTestRunner::class)
class OctopusSdkMagicLinkTest {
    private lateinit var server: CommunityServerStandIn

    @Before
    fun setUp() {
        server = startCommunity()
        // A fresh install: no user left in the SDK's secured store by an earlier test of this JVM.
        runBlocking { RuntimeEnvironment.getApplication().securedData.updateData { SecuredData() } }
        OctopusSdk.initialize(RuntimeEnvironment.getApplication(), "test-api-key", ConnectionMode.OctopusAuth)
    }

    @After
    fun tearDown() {
        stopCommunity(server)
    }

    @Test
    fun signsInWithAMagicLink() = runBlocking {
        val connection = OctopusSdk.koin().get<ConnectionRepository>()
        assertTrue(connection.checkConnection() is OctopusResult.Success)
        assertTrue((connection.getConnectionState() as ConnectionRepository.ConnectionState.Connected).isGuest)

        val request = (connection.sendMagicLink("kim@example.org") as OctopusResult.Success).data
        assertEquals("kim@example.org", request.email)
        assertEquals(request, connection.magicLinkRequestFlow.first())

        // Not opened yet: still pending, still a guest.
        assertTrue(connection.checkMagicLinkConfirmation() is OctopusResult.Success)
        assertEquals(request, connection.getMagicLinkRequest())

        assertTrue(server.openMagicLink("kim@example.org"))
        val state = (connection.checkMagicLinkConfirmation() as OctopusResult.Success).data as ConnectionRepository.ConnectionState.Connected
        assertEquals(false, state.isGuest)
        assertEquals("kim@example.org", server.profile(state.profile.userId)!!.email)
        assertNull(connection.getMagicLinkRequest())

        connection.logout()
        assertTrue((connection.getConnectionState() as ConnectionRepository.ConnectionState.Connected).isGuest)
    }
}
