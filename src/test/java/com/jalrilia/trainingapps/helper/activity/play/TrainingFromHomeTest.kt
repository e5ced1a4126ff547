package com.jalrilia.trainingapps.helper.activity.play

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.jalrilia.activity.PostActivityWorker
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.browse.ContentDetailsTest
import com.jalrilia.testing.until
import com.jalrilia.training.HomeTest
import com.jalrilia.training.KeysStandIn
import com.jalrilia.training.MainActivity
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.fragment.PlayFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.PlayState
import unnamed.TrainingOverlayFragment
import unnamed.click

/**
 * A training started from the home: sam (signed in and subscribed as ContentDetailsTest opens the details)
 * taps Start on Mountain pass's details; the launcher's loading screen loads the ride and opens the play activity
 * (IndoorVideoTrainingTest's ride, here opened by the launcher's intent) on his FTMS bike.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class TrainingFromHomeTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    private val home = HomeTest()
    private val details = ContentDetailsTest()
    private val ride = IndoorVideoTrainingTest()

    @Before
    fun setUp() {
        details.signedIn()
        ride.setUp()
    }

    @After
    fun tearDown() {
        ride.tearDown()
        details.stop()
    }

    /** Mountain pass's Start, from the home: the launcher's intent for its loading screen. */
    private fun startFromDetails(): android.content.Intent {
        val activity: MainActivity = home.start()
        details.openDetails(activity)
        click(activity, "Start")
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aRideStartedFromItsDetailsShowsTheBikesFiguresEndsWithItsSummaryAndIsPosted() {
        val activity = ride.openDiscoveryRide(splashIntent = startFromDetails())
        val play = activity.currentFragment as PlayFragment
        val playManager = activity.playManager
        play.player!!.playInterface!!.onVideoReady()
        ride.bike.pedalUntilStarted(playManager)
        assertEquals(204, playManager.jalriliaSession.videoId)

        // The dashboard shows the bike's live figures as he rides: power, cadence, speed, distance and time.
        val dashboard = play.dashboardFragment.v
        fun shown(id: Int) = dashboard.findViewById<TextView>(id).text.toString()
        ride.bike.serveUntil { shown(R.id.duration) >= "00:02" && shown(R.id.distance) != "0" }
        assertEquals(listOf("150", "80"), listOf(shown(R.id.pace_current_value), shown(R.id.cad_current_value)))
        assertTrue(shown(R.id.pace_current_value_rowing), Regex("[1-9][0-9]*\\.[0-9] km/h").matches(shown(R.id.pace_current_value_rowing)))
        assertTrue(shown(R.id.distance), Regex("[1-9][0-9]* m").matches(shown(R.id.distance)))

        // The video ends: the session is stored complete, the post-training overlay sums it up, and the worker posts it.
        play.player!!.playInterface!!.onVideoEnded()
        assertEquals(PlayState.FINISH, playManager.state)
        assertTrue(JalriliaDatabase.getInstance(activity).getVideoDao().findSession(playManager.jalriliaSession.sessionId)!!.isComplete)
        shadowOf(Looper.getMainLooper()).idle()
        val summary = (activity.supportFragmentManager.findFragmentByTag(activity.summaryTag()) as TrainingOverlayFragment).requireView()
        fun summed(id: Int) = summary.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("Your training is over", "Mountain pass"), listOf(summed(R.id.textView48), summed(R.id.textView86)))
        assertTrue(summed(R.id.stats_primary), Regex("[1-9][0-9]* m").matches(summed(R.id.stats_primary) + " " + summed(R.id.stats_primary_unit)))
        assertTrue(summed(R.id.stats_secondary), Regex("0:0[2-9] min").matches(summed(R.id.stats_secondary) + " " + summed(R.id.stats_secondary_unit)))
        val posting = until("the posting") { WorkManager.getInstance(activity).getWorkInfosByTag(PostActivityWorker::class.java.name).get().singleOrNull()?.takeIf { it.state.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, posting.state)
        val posted = server.backend.activities().single()
        assertEquals(listOf(42, 204, 44), listOf("user_id", "video_id", "equipment_id").map { posted.get(it).asInt })
        assertEquals("discovery", posted.get("training_mode").asString)
        assertTrue(posted.get("is_complete").asBoolean)
        summary.findViewById<Button>(R.id.stop_button).performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * No machine in his profile: the loading screen opens the play activity all the same, whose play screen tells him
     * to add a machine to his profile and closes it.
     */
    @Test
    fun aTrainingStartedWithNoMachineAsksForOneAndCloses() {
        val splash = Robolectric.buildActivity(TrainingSplashscreenActivity::class.java, startFromDetails()).setup().get()
        val started = until("the play activity's intent", step = 16) { shadowOf(splash).nextStartedActivity }
        // The play screen finishes the activity as it starts: the system resumes it no more, and stops and ends it at once
        // (its route map, never laid out, is gone before its 3 s zoom timer fires); then what the start queued runs.
        val screen = Robolectric.buildActivity(TrainingActivity::class.java, started).create().start().postCreate(null)
        val activity = screen.get()
        screen.stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.add_equipment_message), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
