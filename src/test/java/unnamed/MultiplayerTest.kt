package unnamed

import com.jalrilia.api.BackendStandInRule
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.multiplayer.MultiplayerServerStandIn
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.ProgramStart
import com.jalrilia.training.user.UserObject
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Multiplayer: the app's room client (as the app component's MultiplayerApi opens it for the event its
 * repository loads from the backend) and a second rider join the room on the multiplayer server's
 * stand-in; the metrics each sends reach the other, and the ranking comes back ordered by distance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Jalrilia::class)
class MultiplayerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendStandInRule()
    }

    private val app = RuntimeEnvironment.getApplication() as Jalrilia
    private val component = app.generatedComponent() as JalriliaAppComponent
    private lateinit var server: MultiplayerServerStandIn
    private var client: MultiplayerSocketClient? = null
    private var lea: Socket? = null

    /** What the app's client tells its screen. */
    private class Screen : PlayEventCallbacks {
        val events = LinkedBlockingQueue<String>()
        val rankings = LinkedBlockingQueue<List<Player>>()

        override fun onConnectSuccess() { events.add("joined") }
        override fun onPlayersUpdated(ratingList: List<Player>, finishedList: List<PlayerFinishedData>) { rankings.add(ratingList) }
        override fun onDisconnect() { events.add("disconnected") }
        override fun onVideoStopped() { events.add("stopped") }
        override fun onVideoStarted() { events.add("started") }
        override fun onRoomElapsedTime(durationSecond: Int) {}
    }

    @Before
    fun setUp() {
        server = MultiplayerServerStandIn.start()
        System.setProperty(SocketClientBase.URL_SETTING, server.url())
        server.openRoom(12, System.currentTimeMillis() - 60_000)
        ProgramStart.declareOnline(app)
        // Sam is signed in and rides his home trainer.
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        component.applicationStateHandlerProvider.get().setUserConnected(UserObject(id = 42, username = "sam"))
        val manager = DeviceManager2.getInstance().apply { init(app) }
        manager.currentProfileId = JalriliaDatabase.getInstance(app).getActivityDao().insert(
            JalriliaProfile().apply {
                name = "Home"
                manufacturerId = 3
                manufacturerName = "Elite"
                modelId = 120
                modelName = "Suito"
            },
        )
    }

    @After
    fun tearDown() {
        client?.disconnect()
        lea?.close()
        server.close()
        System.clearProperty(SocketClientBase.URL_SETTING)
        DeviceManager2.instance = null
    }

    private fun metrics(distance: Int, speed: Float, power: Int) =
        DataPlayerUpdate(600, 1.0f, distance, speed, 85, power, 140, 1.5f, 45.2, 5.7, 120L, false)

    /** Lea, the second rider: a socket.io client of her own that joins room 12. */
    private fun leaJoins(broadcasts: LinkedBlockingQueue<JSONObject>): JSONObject {
        val answers = LinkedBlockingQueue<JSONObject>()
        val socket = IO.socket(URI(server.url()))
        lea = socket
        socket.on("broadcaster_data") { args -> broadcasts.add(args[0] as JSONObject) }
        socket.on(Socket.EVENT_CONNECT) {
            val handshake = JSONObject(mapOf("room_id" to 12, "user_id" to 57, "username" to "lea", "user_access_token" to "2b8d4f60-lea"))
            socket.emit("handshake", handshake, Ack { args -> answers.add(args[0] as JSONObject) })
        }
        socket.connect()
        return answers.poll(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun aRoomThatRefusesTheHandshakeDisconnectsTheClient() = runBlocking {
        // The event's room is not open on the server.
        server.close()
        server = MultiplayerServerStandIn.start()
        System.setProperty(SocketClientBase.URL_SETTING, server.url())
        component.multiplayerRepositoryProvider.get().loadEvent(12)
        val screen = Screen()
        client = withTimeout(10_000) { component.multiplayerApiProvider.get().connect(screen) }
        assertEquals("disconnected", screen.events.poll(10, TimeUnit.SECONDS))
        assertFalse(client!!.socket.connected())
        assertEquals(emptyList<Int>(), server.riders(12))
    }

    @Test
    fun twoRidersSeeEachOthersMetricsAndTheRankingByDistance() = runBlocking {
        val repository = component.multiplayerRepositoryProvider.get()
        repository.loadEvent(12)
        assertEquals(12, repository.event.value?.id)
        val screen = Screen()
        val client = withTimeout(10_000) { component.multiplayerApiProvider.get().connect(screen) }
        this@MultiplayerTest.client = client
        assertEquals("joined", screen.events.poll(10, TimeUnit.SECONDS))
        assertTrue(client.isTraining)

        val leaSees = LinkedBlockingQueue<JSONObject>()
        assertTrue(leaJoins(leaSees).getBoolean("success"))
        assertEquals(listOf(42, 57), server.riders(12))

        client.emitPlayerData(600, 1.0f, 1500, 31.5f, 85, 210, 140, 1.5f, 45.2, 5.7, 120L, false)
        val leaMetrics = JSONObject(mapOf("user_id" to 57, "room_id" to 12, "data" to JSONObject(com.google.gson.Gson().toJson(metrics(1800, 34.0f, 240)))))
        lea!!.emit("update_player_data", leaMetrics)

        // Sam's screen gets the room's ranking with Lea's metrics: she is ahead.
        var ranking: List<Player>
        do {
            ranking = screen.rankings.poll(10, TimeUnit.SECONDS)!!
        } while (ranking.size < 2 || ranking.any { it.data == null })
        assertEquals(listOf("lea" to 1, "sam" to 2), ranking.map { it.userName to it.rank })
        assertEquals(metrics(1800, 34.0f, 240), ranking[0].data)

        // Lea gets Sam's metrics in the same ranking.
        var sam: JSONObject?
        do {
            val players = leaSees.poll(10, TimeUnit.SECONDS)!!.getJSONArray("players")
            sam = (0 until players.length()).map { players.getJSONObject(it) }
                .firstOrNull { it.getInt("user_id") == 42 && it.has("data") }
        } while (sam == null)
        assertEquals(2, sam.getInt("rank"))
        assertEquals(1500, sam.getJSONObject("data").getInt("distance_m"))
        assertEquals(210, sam.getJSONObject("data").getInt("power_w"))
    }
}
