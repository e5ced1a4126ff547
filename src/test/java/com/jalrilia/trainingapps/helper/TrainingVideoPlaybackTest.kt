package com.jalrilia.trainingapps.helper

import androidx.media3.common.Player
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.content.VideoQuality
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.ProgramStart
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.JalriliaAppComponent
import unnamed.PauseVideoRunnable
import unnamed.Result4
import unnamed.ResumeVideoRunnable

/**
 * An indoor video training's video: the scenic and its file's URL from the backend stand-in through the
 * app's ScenicVideoService, the player fragment (Hilt-injected) in the classic training activity set up
 * with them, the player holding the file's media item; the training's start, pause and resume reach it.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingVideoPlaybackTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    @Test
    fun theContentsVideoPlaysPausesAndResumes() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declareOnline(app)
        val component = app.generatedComponent() as JalriliaAppComponent
        val scenic = (component.scenicVideoService.getScenic(201) as Result4.Success).data.data
        val url = (component.scenicVideoService.getVideoUrls(201) as Result4.Success).data.data[VideoQuality.SD]!!

        val controller = Robolectric.buildActivity(TrainingActivity::class.java).setup()
        val activity = controller.get()
        val player = PlayerFragmentExo()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, player).commitNow()
        player.configure(activity, scenic, url, VideoQuality.SD, 1f, false, 0, 0)

        assertEquals(url, player.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(Player.STATE_BUFFERING, player.exoPlayer.playbackState)
        assertFalse(player.exoPlayer.playWhenReady)

        ResumeVideoRunnable(player).run()
        assertTrue(player.exoPlayer.playWhenReady)
        PauseVideoRunnable(player).run()
        assertFalse(player.exoPlayer.playWhenReady)
        ResumeVideoRunnable(player).run()
        assertTrue(player.exoPlayer.playWhenReady)
        assertEquals(url, player.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())

        // The training's end closes the screen: the player is stopped and released with it.
        controller.pause().stop().destroy()
        assertEquals(Player.STATE_IDLE, player.exoPlayer.playbackState)
    }
}
