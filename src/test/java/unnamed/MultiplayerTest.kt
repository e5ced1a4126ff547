package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.content.VideoSection
import com.jalrilia.multiplayer.MultiplayerServerStandIn
import com.jalrilia.testing.FtmsBike
import com.jalrilia.testing.setupLaidOut
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.KeysStandIn
import com.jalrilia.training.ProgramStart
import com.jalrilia.training.R
import com.jalrilia.training.user.UserObject
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import com.jalrilia.trainingapps.helper.activity.play.TrainingSplashscreenActivity
import com.jalrilia.trainingapps.helper.fragment.PlayFragment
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Multiplayer: a group training in event 12, which the app's repository loads from the backend, runs in
 * the play activity on the rider's FTMS bike (the stand-in): the activity's own listener joins the room on
 * the multiplayer server's stand-in with a second rider, the bike's metrics reach her and the ranking the
 * server sends reaches the activity's rank panel. In an event with voice chat (13, for followers) the
 * activity joins the room's channel on the voice SDK's stand-in, and the play screen's controls mute.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Jalrilia::class, shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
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
    private val bike = FtmsBike(app)
    private var training: ActivityController<TrainingActivity>? = null

    @Before
    fun setUp() {
        server = MultiplayerServerStandIn.start()
        System.setProperty(SocketClientBase.URL_SETTING, server.url())
        server.openRoom(12, System.currentTimeMillis() - 60_000)
        ProgramStart.declareOnline(app)
        ProgramStart.declarePlayServicesVersion(app)
        PlaySession.reset()
        // Sam is signed in.
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        component.applicationStateHandlerProvider.get().setUserConnected(UserObject(id = 42, username = "sam"))
    }

    @After
    fun tearDown() {
        // The rider leaves the training: its activity ends before the screens close.
        training?.pause()?.stop()?.destroy()
        closeScreens()
        client?.disconnect()
        lea?.close()
        server.close()
        System.clearProperty(SocketClientBase.URL_SETTING)
        DeviceManager2.getInstance().disconnectAll()
        DeviceManager2.instance = null
        PlaySession.reset()
        ActiveMultiplayerHolder.event = null
        val database = JalriliaDatabase.getInstance(app)
        for (session in database.getVideoDao().listSessions()) {
            database.getFilterDao().deleteById(session.sessionId)
            database.getVideoDao().removeSession(session)
        }
    }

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
        component.multiplayerRepositoryProvider.get().loadEvent(12)
        val events = LinkedBlockingQueue<String>()
        val screen = object : PlayEventCallbacks {
            override fun onConnectSuccess() { events.add("joined") }
            override fun onPlayersUpdated(ratingList: List<Player>, finishedList: List<PlayerFinishedData>) {}
            override fun onDisconnect() { events.add("disconnected") }
            override fun onVideoStopped() {}
            override fun onVideoStarted() {}
            override fun onRoomElapsedTime(durationSecond: Int) {}
        }
        client = withTimeout(10_000) { component.multiplayerApiProvider.get().connect(screen) }
        assertEquals("disconnected", events.poll(10, TimeUnit.SECONDS))
        assertFalse(client!!.socket.connected())
        assertEquals(emptyList<Int>(), server.riders(12))
    }

    /**
     * The event's screen loads [eventId] from the backend and starts its training on the event's video, on Sam's
     * home trainer (the FTMS stand-in, connected by the equipment manager); the play activity opens the event's room.
     */
    private fun openGroupTraining(eventId: Int): TrainingActivity {
        val repository = component.multiplayerRepositoryProvider.get()
        runBlocking { repository.loadEvent(eventId) }
        val event = repository.event.value!!
        ActiveMultiplayerHolder.event = event
        PlaySession.setMode(TrainingMode.MULTIPLAYER)
        PlaySession.isMultiplayer = true
        PlaySession.setVideoObject(VideoSection(id = event.video!!.id))
        val splash = Robolectric.buildActivity(TrainingSplashscreenActivity::class.java,
            Intent(app, TrainingSplashscreenActivity::class.java).putExtra("needAllData", true))
            .setup().get()
        val started = until(step = 16) { shadowOf(splash).nextStartedActivity }
        bike.connect(JalriliaProfile().apply { name = "Home"; manufacturerId = 3; manufacturerName = "Elite"; modelId = 44; modelName = "Suito" }, splash)
        return Robolectric.buildActivity(TrainingActivity::class.java, started).also { training = it }.setupLaidOut()
    }

    @Test
    fun aGroupTrainingSendsTheBikesMetricsToTheRoomAndShowsItsRanking() {
        // The play activity opens the event's room with its own listener: the server takes Sam in.
        val activity = openGroupTraining(12)
        val playManager = activity.playManager
        client = playManager.serviceSocket
        bike.serveUntil { server.riders(12) == listOf(42) }
        val leaSees = LinkedBlockingQueue<JSONObject>()
        assertTrue(leaJoins(leaSees).getBoolean("success"))

        // The video is ready (the stand-in's file is no film, so the test gives its READY) and Sam pedals: his
        // bike's power reaches Lea in the room's ranking.
        (activity.currentFragment as PlayFragment).player!!.playInterface!!.onVideoReady()
        bike.pedalUntilStarted(playManager)
        bike.serveUntil {
            val players = leaSees.poll()?.getJSONArray("players") ?: return@serveUntil false
            (0 until players.length()).map { players.getJSONObject(it) }
                .any { it.getInt("user_id") == 42 && it.optJSONObject("data")?.getInt("power_w") == 150 }
        }
        // The training's clock is the room's: it started a minute ago.
        assertTrue(playManager.elapsedMillis >= 60_000)

        // Lea is 1800 m ahead: the room's ranking, in the activity's rank panel, has her first.
        val data = JSONObject(com.google.gson.Gson().toJson(DataPlayerUpdate(600, 1.0f, 1800, 34.0f, 85, 240, 140, 1.5f, 45.2, 5.7, 120L, false)))
        lea!!.emit("update_player_data", JSONObject(mapOf("user_id" to 57, "room_id" to 12, "data" to data)))
        val rank = activity.currentFragment!!.rankFragment!!
        val rows = (rank.binding.messagesView.adapter as MultiplayerRankAdapter)
        bike.serveUntil { rows.items.map { it.userName to it.rank } == listOf("lea" to 1, "sam" to 2) }
    }

    @Test
    fun theRiderMutesHimselfInThePlaySettingsAndTheRoomWithThePlayScreensButton() {
        server.openRoom(13, System.currentTimeMillis() - 60_000)
        val activity = openGroupTraining(13)
        val playManager = activity.playManager
        client = playManager.serviceSocket

        // The room's video has started: the activity joins the event's voice channel, and the play screen
        // shows its mute button.
        val muteButton = activity.findViewById<ImageButton>(R.id.fs_mute_button)
        bike.serveUntil { muteButton.visibility == View.VISIBLE }
        val engine = playManager.audioChannel!!.engine
        assertEquals("room-13", engine.channelId)

        // The chart panel's menu button opens the play settings overlay; Sam mutes himself and closes it.
        (activity.currentFragment as PlayFragment).chartFragment.binding.imageMenuCharts.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = activity.supportFragmentManager.fragments.filterIsInstance<PlaySettingsFragment>().single()
        settings.getBinding().muteMeSwitch.performClick()
        assertTrue(engine.localAudioMuted)
        settings.getBinding().playButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is PlaySettingsFragment })

        // The play screen's mute button mutes the room's riders: the activity leaves the voice channel.
        muteButton.performClick()
        assertNull(engine.channelId)
        assertTrue(AppPreferences.getPreferences(app).getBoolean("mute_all", false))
    }
}
