package unnamed

import com.jalrilia.remotedisplay.RemoteDisplayMiddlewareStandIn
import com.jalrilia.training.Jalrilia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Remote display: the app's remote display controller (as the app component builds it) pairs with a
 * display through the middleware's stand-in, its commands reach the display and the display's answers
 * reach the app as events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Jalrilia::class)
class RemoteDisplayTest {
    /**
     * Started fresh in each setUp and closed in each tearDown.
     */
    private lateinit var middleware: RemoteDisplayMiddlewareStandIn
    private lateinit var remote: RemoteDisplayController
    /**
     * Runs the collector that copies controller events into events; it is cancelled in tearDown.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * The replay of 20 means a wait that starts after an event was emitted still sees that event.
     */
    private val events = MutableSharedFlow<DeviceInfo2>(replay = 20)

    @Before
    fun setUp() {
        middleware = RemoteDisplayMiddlewareStandIn.start()
        // The code must be shown before the handshake, so that "4821" names browser-1.
        middleware.showCode("4821", "browser-1", "Living room TV")
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        remote = (app.generatedComponent() as JalriliaAppComponent).pairingRepoProvider.get()
        // Launched before any test connects, so every event from the connection onward reaches
        // events.
        scope.launch { remote.devicesFlow.collect { events.emit(it) } }
    }

    /**
     * Disconnects before cancelling the collector, and closes the middleware last.
     */
    @After
    fun tearDown() {
        remote.disconnect()
        scope.cancel()
        middleware.close()
    }

    /**
     * Every handshake uses device id "phone-7", and only the code varies between tests.
     */
    private fun handshake(code: String) = remote.sendHandshake(
        "phone-7", code, null, RemoteUser("ana", null, "fra"), "metric",
    )

    @Test
    fun theAppPairsWithADisplayThatLoadsTheVideoItIsSent() = runBlocking {
        remote.connectToBrowser(middleware.url())
        // The handshake is sent only after Open arrives, which shows the connection is up.
        withTimeout(10000) { events.first { it == DeviceInfo2.Open } }
        assertTrue(remote.isConnected.value)

        handshake("4821")
        val paired = withTimeout(10000) { events.first { it is DeviceInfo2.Connected } }
        assertEquals(DeviceInfo2.Connected("browser-1", "Living room TV"), paired)

        remote.connection.sendCommand(RemoteCommand.LoadVideo(mapOf("videoId" to "77", "trainingMode" to "discovery")))
        val loaded = withTimeout(10000) { events.first { it is DeviceInfo2.VideoLoaded } } as DeviceInfo2.VideoLoaded
        assertEquals("77", loaded.video.videoId)
        val received = middleware.received("browser-1")
        // The display received exactly the handshake and then the command, in that order.
        assertEquals(listOf("handshake", "loadVideo"), received.map { it.get("event").asString })
        assertEquals("phone-7", received[0].getAsJsonObject("data").get("deviceId").asString)

        middleware.endVideo("browser-1", "77")
        val ended = withTimeout(10000) { events.first { it is DeviceInfo2.VideoEnd } } as DeviceInfo2.VideoEnd
        assertEquals("77", ended.video.videoId)
    }

    @Test
    fun aWrongCodeIsRefusedAndNothingReachesTheDisplay() = runBlocking {
        remote.connectToBrowser(middleware.url())
        withTimeout(10000) { events.first { it == DeviceInfo2.Open } }

        handshake("0000")
        val refused = withTimeout(10000) { events.first { it is DeviceInfo2.Error } }
        assertEquals(DeviceInfo2.Error("Unknown connection code"), refused)

        remote.connection.sendCommand(RemoteCommand.LoadVideo(mapOf("videoId" to "77")))
        // Because events replays, a plain first { it is Error } would return the earlier refusal
        // again, so that refusal is excluded.
        val failed = withTimeout(10000) { events.first { it is DeviceInfo2.Error && it != refused } }
        assertEquals(DeviceInfo2.Error("No display is paired"), failed)
        // Neither the refused handshake nor the command reached the display.
        assertTrue(middleware.received("browser-1").isEmpty())
    }
}
