package com.jalrilia.trainingapps.helper.activity.play

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.jalrilia.activity.PostActivityWorker
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.content.VideoSection
import com.jalrilia.testing.FtmsBike
import com.jalrilia.testing.setupLaidOut
import com.jalrilia.testing.until
import com.jalrilia.remotedisplay.RemoteDisplayMiddlewareStandIn
import com.jalrilia.remotedisplay.service.ServiceSocket
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.MainActivity
import com.jalrilia.training.ProgramStart
import com.jalrilia.training.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import com.jalrilia.trainingapps.helper.fragment.PlayFragment
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import unnamed.DeviceManager2
import com.jalrilia.api.helper.db.JalriliaDatabase
import unnamed.JalriliaAppComponent
import unnamed.JalriliaProfile
import unnamed.PlayData
import unnamed.PlayState
import unnamed.Result4
import unnamed.TrainingMode
import unnamed.TrainingLauncher
import unnamed.TrainingOverlayFragment
import unnamed.WorkoutTrainingFragment
import unnamed.closeScreens

/**
 * An indoor video training: the play activity, started as the loading screen starts it for a discovery
 * ride on scenic 204 with the profile's FTMS bike (the stand-in) connected by the equipment manager,
 * trains on that bike, opens its play fragment, whose player plays the scenic's file from the backend
 * stand-in; once the video is ready the machine's first reading starts the training, the dashboard
 * shows the bike's readings and the bike's resistance follows the video's slope; the rider's pause stops the
 * clock until the resume, and the video's end saves the session and enqueues its posting. A workout of the
 * catalogue, started as the launcher starts one, runs on the same bike on the workout screen until its duration.
 */
@RunWith(RobolectricTestRunner::class)
class IndoorVideoTrainingTest {
    private lateinit var app: Jalrilia
    internal val bike by lazy { FtmsBike(app) }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declareOnline(app)
        ProgramStart.declarePlayServicesVersion(app)
        PlaySession.reset()
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    @After
    fun tearDown() {
        closeScreens()
        DeviceManager2.getInstance().disconnectAll()
        DeviceManager2.instance = null
        PlaySession.reset()
        // The app's database outlives the test's application: the training's session record goes.
        val database = JalriliaDatabase.getInstance(app)
        for (session in database.getVideoDao().listSessions()) {
            database.getFilterDao().deleteById(session.sessionId)
            database.getVideoDao().removeSession(session)
        }
    }

    @Test
    fun aDiscoveryRidePlaysTheVideoAndStartsOnTheMachine() {
        val activity = openDiscoveryRide()
        val manager = DeviceManager2.getInstance()
        val database = JalriliaDatabase.getInstance(app)
        assertSame(manager.primaryEquipment, activity.playManager.equipment)
        val play = activity.currentFragment as PlayFragment
        assertNotNull(activity.findViewById(R.id.container_main))

        // The player plays the video's file, as the backend stand-in gave its URL.
        val url = PlaySession.videoUrls.values.first()
        assertEquals(url, play.player!!.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())

        // The player reports the video ready (the stand-in's file is no film, so the test gives its READY):
        // the rider's effort is to start the training.
        play.player!!.playInterface!!.onVideoReady()
        assertEquals(PlayState.READY_TO_START, activity.playManager.state)

        // The rider pedals at 80 rpm, 150 W: the bike's first reading starts the training, with its session record.
        bike.pedalUntilStarted(activity.playManager)
        assertEquals("discovery", activity.playManager.jalriliaSession.trainingMode)
        assertEquals(204, activity.playManager.jalriliaSession.videoId)

        // The dashboard shows the bike's power, and the bike's resistance follows the section's slope
        // (6.1 %: level 8 + 1.5 per percent, rounded).
        val power = play.dashboardFragment.v.findViewById<android.widget.TextView>(R.id.pace_current_value)
        bike.serveUntil { power.text.toString() == "150" }
        bike.serveUntil { bike.machine.resistanceLevel() == 17f }

        // Each second the play loop records a sample of the session under its id.
        val samples = database.getFilterDao()
        bike.serveUntil { samples.getAllBySession(activity.playManager.jalriliaSession.sessionId).size >= 2 }

        // The ride's distance grows: the bike's speed comes from its power on the section's slope.
        bike.serveUntil { activity.playManager.playData.distance > 0f }

        // The rider pauses with the play button: the clock stops under the pause screen, whose resume goes on
        // from the time trained (the pause not counted).
        val playManager = activity.playManager
        play.requireView().findViewById<ImageButton>(R.id.timer_action_pause).performClick()
        assertTrue(playManager.isPausedByUser)
        val pausedAt = playManager.elapsedMillis
        val pauseEnds = System.currentTimeMillis() + 1500
        bike.serveUntil { System.currentTimeMillis() >= pauseEnds }
        assertEquals(pausedAt, playManager.elapsedMillis)
        val pauseScreen = activity.supportFragmentManager.findFragmentByTag(activity.summaryTag()) as TrainingOverlayFragment
        val resumedAt = System.currentTimeMillis()
        pauseScreen.requireView().findViewById<Button>(R.id.next_button).performClick()
        bike.serveUntil { playManager.elapsedMillis > pausedAt + 1000 }
        assertTrue(playManager.elapsedMillis <= pausedAt + System.currentTimeMillis() - resumedAt)

        // The video ends: the training finishes, its session is saved complete and PostActivityWorker is enqueued.
        play.player!!.playInterface!!.onVideoEnded()
        assertEquals(PlayState.FINISH, playManager.state)
        val sessionId = playManager.jalriliaSession.sessionId
        assertTrue(database.getVideoDao().findSession(sessionId)!!.isComplete)
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(PostActivityWorker::class.java.name).get().size)

        // The post-training overlay shows the finished training; its stop button leaves the screen.
        shadowOf(Looper.getMainLooper()).idle()
        val overlay = activity.supportFragmentManager.findFragmentByTag(activity.summaryTag()) as TrainingOverlayFragment
        assertEquals(app.getString(R.string.post_training_upcoming_title), overlay.requireView().findViewById<TextView>(R.id.textView49).text)
        overlay.requireView().findViewById<Button>(R.id.stop_button).performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * A coaching on scenic 203: the loading screen loads the coach's intervals (40 % then 70 % of effort), and
     * the bike's resistance, as the play activity's record of a coaching computes it (the record takes the
     * session's intervals), follows the first one's intensity (0..100 % as -8..15 %), not the video's slope; the play
     * activity then opens on the coaching's play screen.
     */
    @Test
    fun aCoachingsIntervalsReachTheBikesResistance() {
        PlaySession.setMode(TrainingMode.COACHING)
        PlaySession.setVideoObject(VideoSection(id = 203))
        val splash = Robolectric.buildActivity(TrainingSplashscreenActivity::class.java,
            Intent(app, TrainingSplashscreenActivity::class.java).putExtra("needAllData", true).putExtra("isDemoMode", false))
            .setup().get()
        val started = until(step = 16) { shadowOf(splash).nextStartedActivity }
        assertEquals(listOf(40, 70), PlaySession.coachingIntervals.map { it.percentage })

        val bike = connectBike(splash).primaryEquipment!!
        val record = PlayData(TrainingMode.COACHING, PlaySession.currentVideo, bike.type)
        record.coachingIntervals = PlaySession.coachingIntervals
        assertEquals(bike.slopeToLevel(40 / 100f * 23f - 8f, bike.mMinLevel.toInt(), bike.mMaxLevel.toInt()),
            ResistanceUtils.computeResistance(TrainingMode.COACHING, PlaySession.currentVideo, record))

        // The play activity opens on the coaching's own play screen, its immersion button there (the stand-in gives
        // 203 as a scenic: the session's video is the coaching the catalogue's coachings load as).
        PlaySession.setVideoObject(com.jalrilia.content.VideoCoaching(id = 203, sport = "cycling", duration = 3900))
        val activity = Robolectric.buildActivity(TrainingActivity::class.java, started).setupLaidOut()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull((activity.currentFragment as PlayFragment).view!!.findViewById<android.view.View>(R.id.play_immersion_button))
    }

    @Test
    fun aWorkoutFromTheCatalogueRunsOnTheMachineToItsEnd() {
        // The catalogue's workout 103 (three watt intervals, 1500 s), as the backend gives it to the app.
        val component = app.generatedComponent() as JalriliaAppComponent
        val themed = runBlocking { component.playlistRepoProvider.get().getWorkoutsByThemes("recovery", "cycling", null, null) }
        val workout = (themed as Result4.Success).data.data.single { it.id == 103 }

        // The content screen starts it with the bike connected: the play activity opens on the workout screen.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        connectBike(screen)
        TrainingLauncher.launchWorkout(screen, workout)
        val activity = Robolectric.buildActivity(TrainingActivity::class.java, shadowOf(screen).nextStartedActivity).setupLaidOut()
        shadowOf(Looper.getMainLooper()).idle()
        val workoutScreen = activity.currentFragment as WorkoutTrainingFragment
        val playManager = activity.playManager

        // The bike's first reading starts it (one sent while it connected may already have), with a session record of the workout.
        bike.pedalUntilStarted(playManager)
        assertEquals("workout", playManager.jalriliaSession.trainingMode)
        assertEquals(103, playManager.jalriliaSession.workoutId)

        // Each second the workout screen takes the time trained and shows the bike's power and cadence.
        bike.serveUntil { workoutScreen.elapsedSeconds >= 2 }
        assertEquals("150", workoutScreen.binding.tagText.text.toString())
        assertEquals("80", workoutScreen.binding.minText.text.toString())

        // 25 minutes later (the clock moved on by the workout's duration) the workout ends: its session is saved complete,
        // with its samples of each second (the posting drops a session without them).
        playManager.startTimeMillis -= workout.duration * 1000L
        bike.serveUntil { playManager.state == PlayState.FINISH }
        val database = JalriliaDatabase.getInstance(app)
        assertTrue(database.getVideoDao().findSession(playManager.jalriliaSession.sessionId)!!.isComplete)
        assertTrue(database.getFilterDao().getAllBySession(playManager.jalriliaSession.sessionId).isNotEmpty())
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(PostActivityWorker::class.java.name).get().size)
    }

    /**
     * The profile's bike is switched off: the ride's play activity asks the rider to pedal, and 20 s later, the
     * machine still not connected, its pause screen tells the rider so.
     */
    @Test
    fun aSwitchedOffMachineIsToldOnThePauseScreen() {
        val activity = openDiscoveryRide(switchedOn = false)
        (activity.currentFragment as PlayFragment).player!!.playInterface!!.onVideoReady()
        val title = activity.findViewById<TextView>(R.id.pause_screen_title)
        assertEquals(android.view.View.VISIBLE, title.visibility)
        assertEquals(app.getString(R.string.play_message_effort_to_start_bike), title.text.toString())
        until("the machine's message", step = 500) { title.text.toString() == app.getString(R.string.play_message_equipment_disconnected) }
        assertEquals(android.view.View.VISIBLE, title.visibility)
    }

    /** The rider stops pedalling during the ride: the training pauses by itself and its pause screen asks the rider to pedal again. */
    @Test
    fun aRiderWhoStopsPedallingIsAskedToPedalAgain() {
        val activity = openDiscoveryRide()
        (activity.currentFragment as PlayFragment).player!!.playInterface!!.onVideoReady()
        bike.pedalUntilStarted(activity.playManager)
        bike.machine.pedal(0f, 0f, 0)
        bike.serveUntil { activity.playManager.isPaused }
        val title = activity.findViewById<TextView>(R.id.pause_screen_title)
        bike.serveUntil { title.text.toString() == app.getString(R.string.play_message_effort_to_resume_bike) }
        assertEquals(android.view.View.VISIBLE, title.visibility)
    }

    /**
     * A paired remote display: the rider pairs with it as the play settings' remote button does (the display,
     * here the middleware's stand-in, shows the code the button pairs under: the device's id), and the
     * activity sends it the training's video; the display's answer that the video is loaded reaches the
     * activity's remote display delegate, which sends the display its settings; the training starts on the
     * machine and the display is told to play the video, and the rider's pause pauses it.
     */
    @Test
    fun aPairedDisplayIsSentTheVideoAndPlaysItAsTheTrainingStarts() {
        val middleware = RemoteDisplayMiddlewareStandIn.start()
        System.setProperty("jalrilia.remoteDisplay.url", middleware.url())
        // The app's activity registers the remote display manager's receiver; the play activity runs over it.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val service = Robolectric.buildService(ServiceSocket::class.java).create()
        try {
            val activity = openDiscoveryRide()
            val play = activity.currentFragment as PlayFragment
            middleware.showCode(activity.deviceIdentifierRepository.getDeviceId(), "browser-1", "Living room TV")

            // The rider pairs as the play settings' remote button does (under the device's id): the display
            // answers the handshake, and the activity sends it the training's video.
            activity.remoteDisplayHandler.handleTag(activity.deviceIdentifierRepository.getDeviceId())
            val load = serveDisplay(service) { middleware.received("browser-1").firstOrNull { it.get("event").asString == "video_load" } }
            val videoId = activity.video!!.hashId
            assertEquals(videoId, load.getAsJsonObject("data").get("id").asString)
            assertTrue(RemoteDisplayManager.connected)

            // The display's "video_loaded" reaches the delegate, which sends the display its chart setting.
            serveDisplay(service) {
                middleware.received("browser-1").any { it.get("event").asString == "sendCommand" &&
                    it.getAsJsonObject("data").get("command").asString == "CHART:ENABLE" }
            }

            // The video is ready and the rider pedals: the training starts, and the display plays the video.
            play.player!!.playInterface!!.onVideoReady()
            bike.pedalUntilStarted(activity.playManager)
            val playCommand = serveDisplay(service) { middleware.received("browser-1").firstOrNull { it.get("event").asString == "video_play" } }
            assertEquals(videoId, playCommand.getAsJsonObject("data").get("id").asString)

            // The rider's pause pauses the display's video.
            play.requireView().findViewById<ImageButton>(R.id.timer_action_pause).performClick()
            serveDisplay(service) { middleware.received("browser-1").any { it.get("event").asString == "video_pause" } }
        } finally {
            service.destroy()
            RemoteDisplayManager.connected = false
            RemoteDisplayManager.currentRemoteAssociate = null
            RemoteDisplayManager.listener = null
            RemoteDisplayManager.instance.cancelVideoTimer(app)
            middleware.close()
            System.clearProperty("jalrilia.remoteDisplay.url")
        }
    }

    /** Runs the socket service as Android would: the one service gets each request started for it. */
    private fun <T : Any> serveDisplay(service: ServiceController<ServiceSocket>, value: () -> T?): T {
        var startId = 0
        return until("the remote display", step = 16) {
            while (true) {
                val intent = shadowOf(app).nextStartedService ?: break
                if (intent.component?.className == ServiceSocket::class.java.name) {
                    service.withIntent(intent).startCommand(0, ++startId)
                }
            }
            value()
        }
    }

    /**
     * The play activity as the loading screen starts it for a discovery ride on scenic 204 (or as [splashIntent], the
     * launcher's, opens it on the session a screen set up), on the profile's FTMS bike (connected when [switchedOn]).
     */
    internal fun openDiscoveryRide(switchedOn: Boolean = true, splashIntent: Intent? = null): TrainingActivity {
        val intent = splashIntent ?: run {
            PlaySession.setMode(TrainingMode.DISCOVERY)
            PlaySession.setVideoObject(VideoSection(id = 204))
            Intent(app, TrainingSplashscreenActivity::class.java).putExtra("needAllData", true).putExtra("isDemoMode", false)
        }
        val splash = Robolectric.buildActivity(TrainingSplashscreenActivity::class.java, intent).setup().get()
        val started = until(step = 16) { shadowOf(splash).nextStartedActivity }
        if (switchedOn) connectBike(splash) else bike.connect(JalriliaProfile().apply { name = "Home" }, splash, switchedOn = false)

        // The play activity, built with the loading screen's intent, creates its manager on the connected bike
        // and switches in its play fragment (committed into container_main as it starts).
        val activity = Robolectric.buildActivity(TrainingActivity::class.java, started).setupLaidOut()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The profile's FTMS bike (model 44), here the FTMS stand-in, connected by the equipment manager from [screen]. */
    private fun connectBike(screen: Activity): DeviceManager2 =
        bike.connect(JalriliaProfile().apply { name = "Home" }, screen).also { assertTrue(it.primaryEquipment!!.isConnected) }
}
