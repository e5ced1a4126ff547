package com.jalrilia.trainingapps.helper.activity.play

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.content.VideoQuality
import com.jalrilia.content.VideoSection
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.ProgramStart
import com.jalrilia.training.R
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.TrainingMode

/**
 * The training's start after the launcher's checks: the loading screen, opened as TrainingLauncher opens it
 * (all data needed), loads the session's stages from the backend stand-in through the app component's
 * scenic service and then starts the classic play activity; a stage the backend refuses closes it with that
 * stage's message. The launcher itself (and its trial check) is left out: the session is set up
 * as the content details set it before they call the launcher.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingSplashscreenTest {
    private lateinit var app: Jalrilia

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declareOnline(app)
        PlaySession.reset()
    }

    @After
    fun tearDown() {
        PlaySession.reset()
    }

    @Test
    fun theRideIsLoadedFromTheBackendThenThePlayActivityStarts() {
        // A discovery ride on the catalogue's "Mountain pass" (scenic 204).
        PlaySession.setMode(TrainingMode.DISCOVERY)
        PlaySession.setVideoObject(VideoSection(id = 204))

        val splash = Robolectric.buildActivity(TrainingSplashscreenActivity::class.java, launcherIntent()).setup().get()
        val started = until(step = 16) { shadowOf(splash).nextStartedActivity }

        assertEquals("com.jalrilia.trainingapps.helper.activity.play.TrainingActivity", started.component!!.className)
        assertEquals(TrainingMode.DISCOVERY, started.getSerializableExtra("training_mode"))
        assertTrue(splash.isFinishing)
        // The video's record, its files, route, treasures and ghosts came from the backend.
        assertEquals("Mountain pass", splash.binding.videoTitle.text.toString())
        assertEquals(setOf(VideoQuality.SD, VideoQuality.HD), PlaySession.videoUrls.keys)
        assertEquals(3, PlaySession.coordinates.size)
        assertEquals(1, PlaySession.treasures.size)
        assertEquals(listOf(9041, 9042), PlaySession.mates.map { it.activityId })
        // Its sections, whose slope the ride's resistance follows.
        assertEquals(listOf(6.1f), PlaySession.sections.map { it.slope })
        assertEquals("100 %", splash.binding.progressText.text.toString())
    }

    @Test
    fun aVideoTheBackendDoesNotKnowClosesTheLoadingWithItsMessage() {
        PlaySession.setMode(TrainingMode.DISCOVERY)
        PlaySession.setVideoObject(VideoSection(id = 299))

        val splash = Robolectric.buildActivity(TrainingSplashscreenActivity::class.java, launcherIntent()).setup().get()
        until(step = 16) { splash.isFinishing.takeIf { it } }

        assertEquals(app.getString(R.string.training_error_video_data), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun noVideoAndNoSessionCloseTheLoadingWithoutLoadingAnything() {
        val splash = Robolectric.buildActivity(TrainingSplashscreenActivity::class.java, launcherIntent()).setup().get()

        assertTrue(splash.isFinishing)
        assertEquals(app.getString(R.string.training_error_video_not_found), ShadowToast.getTextOfLatestToast())
        assertNull(PlaySession.videoCallback)
    }

    @Test
    fun aRefusedMicrophoneAsksAgainInTheRationaleDialog() {
        PlaySession.setMode(TrainingMode.DISCOVERY)
        PlaySession.setVideoObject(VideoSection(id = 204))
        val splash = Robolectric.buildActivity(TrainingSplashscreenActivity::class.java, launcherIntent()).setup().get()

        // Android answers the multiplayer training's audio request: refused.
        splash.onRequestPermissionsResult(123, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.permission_dialog_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(app.getString(R.string.permission_microphone), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(app.getString(R.string.permission_dialog_allow), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        val notNow = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(app.getString(R.string.permission_dialog_not_now), notNow.text.toString())

        // "Not now" closes it, and the next refusal asks again.
        notNow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        splash.onRequestPermissionsResult(123, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(ShadowDialog.getLatestDialog() !== dialog && ShadowDialog.getLatestDialog().isShowing)
    }

    /** The loading screen's intent as TrainingLauncher.launchTraining builds it. */
    private fun launcherIntent() = Intent(app, TrainingSplashscreenActivity::class.java)
        .putExtra("needAllData", true)
        .putExtra("isDemoMode", false)
}
