/*
 * A PlayerView for previewing a video muted. The init block builds a VideoPlayer and starts it
 * with volume 0 and play-when-ready set, while the view stays invisible. A listener reveals the
 * view at the ready state and hides it on error. cycleSeekPosition uses the handler to jump every
 * 5 s through SeekRatio shares of the duration. release() cancels that loop before freeing the
 * player.
 */
package com.jalrilia.trainingapps.helper.fragment

import com.jalrilia.training.R
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.jalrilia.trainingapps.helper.PlayerFragmentExo
import unnamed.BandwidthEstimator
import unnamed.BufferAllocator
import unnamed.BufferLoadControl
import unnamed.ContextDrawables
import unnamed.PlaybackAnalytics
import unnamed.PlaybackPlayer
import unnamed.PlayerClock
import unnamed.PlayerFailureException
import unnamed.RenderersProvider
import unnamed.SeekRatio
import unnamed.StateChecks
import unnamed.VideoObject
import unnamed.VideoPlayer
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.atomic.AtomicReference

/**
 * Class to be used for previewing a video
 * It also handles the drawable to display before the video starts playing
 */
class PreviewVideo(context: Context) : PlayerView(context) {

  private lateinit var exoPlayer: VideoPlayer
  private var videoUrl = ""
  private var source: VideoObject? = null
  /**
   * Handler() binds to the looper of the constructing thread; it carries the timed seeks so
   * release() can cancel them.
   */
  private val handler = Handler()

  init {
    // Hidden until the listener sees STATE_READY; an error switches it to GONE instead.
    visibility = View.INVISIBLE
    useController = false
    // Placeholder artwork
    val image = ContextDrawables.getDrawable(context, R.drawable.ic_image_placeholder)
    setDefaultArtwork(image)

    // Elementary ExoPlayer initialization
    val trackSelector = DefaultTrackSelector(context)
    // ExoPlayer initialization
    StateChecks.checkState(true)
    // These checks restate the buffer rules for the values used below: minBufferMs 30000 must be
    // at least bufferForPlaybackMs 30000, and maxBufferMs 120000 at least minBufferMs 30000.
    BufferLoadControl.assertGreaterOrEqual(30000, 0, "bufferForPlaybackMs", "0")
    BufferLoadControl.assertGreaterOrEqual(
        30000, 0, "bufferForPlaybackAfterRebufferMs", "0"
    )
    BufferLoadControl.assertGreaterOrEqual(
        30000,
        30000,
        "minBufferMs",
        "bufferForPlaybackMs"
    )
    BufferLoadControl.assertGreaterOrEqual(
        30000,
        30000,
        "minBufferMs",
        "bufferForPlaybackAfterRebufferMs"
    )
    BufferLoadControl.assertGreaterOrEqual(
        120000,
        30000,
        "maxBufferMs", "minBufferMs"
    )
    StateChecks.checkState(true)
    val allocator = BufferAllocator(true, 65536)
    // Built from the values checked above: 30000 ms as minimum and playback thresholds, 120000 ms
    // as maximum.
    val loadControl = BufferLoadControl(
        allocator, 30000, 30000, 120000,
        30000, 30000, -1, true, 0, false
    )
    val renderersFactory = RenderersProvider(context)
    val defaultParams = DefaultTrackSelector.Parameters.getDefaults(context)
    val trackSelectorParameters = AtomicReference<DefaultTrackSelector.Parameters>()
    trackSelectorParameters.set(defaultParams)
    BufferLoadControl(
        BufferAllocator(true, 65536),
        15000, 50000, 50000,
        2500, 5000, -1, true,
        0,
        false
    )
    val bandwidthMeter = BandwidthEstimator.getInstance(context)
    // ExoPlayer initialization
    val looper = Looper.myLooper() ?: Looper.getMainLooper()

    val eventLogger = PlaybackAnalytics(PlayerClock.DEFAULT)
    val clock = PlayerClock.DEFAULT
    StateChecks.checkState(true)
    StateChecks.checkState(true)
    StateChecks.checkState(true)
    exoPlayer = VideoPlayer(
        context,
        renderersFactory,
        trackSelector,
        loadControl,
        bandwidthMeter,
        eventLogger,
        clock,
        looper
        )
    // Keeps the last shown content when the player is reset.
    setKeepContentOnPlayerReset(true)
    exoPlayer.addListener(eventListener)
    // To make sure exoPlayer is playing no matter what
    exoPlayer.setVolume(0f)
    exoPlayer.setPlayWhenReady(true)
    // Attaching the player lets this view render its video.
    player = exoPlayer
  }

  @Suppress("DEPRECATION")
  private fun getDrawableFromUrl(): Drawable {
    var drawable: Drawable =
      ContextDrawables.getDrawable(context, R.drawable.ic_image_placeholder)!!
    try {
      val url = URL(source?.url.orEmpty())
      val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
      connection.setRequestProperty("User-agent", "Mozilla/4.0")
      connection.connect()
      val inputStream: InputStream = connection.inputStream
      drawable = Drawable.createFromStream(inputStream, "defaultArtwork")
    } catch (e: MalformedURLException) {
      Log.e("PREVIEWPLAYER", "getDrawableFromUrl: wrong url (${source?.url})", e)
    }
    return drawable
  }

  /**
   * Declared as a getter, so each read builds a new listener object; init reads it once to
   * register it.
   */
  private val eventListener: PlaybackPlayer.Listener
    get() = object : PlaybackPlayer.Listener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
      when (playbackState) {
        PlayerFragmentExo.PlaybackState.STATE_BUFFERING.stateCode      -> {
          // do nothing
        }
        PlayerFragmentExo.PlaybackState.STATE_ENDED.stateCode          -> {
          // do nothing
        }
        PlayerFragmentExo.PlaybackState.STATE_IDLE.stateCode           -> {
          // do nothing
        }
        // Only the ready state changes the view, revealing it once the player can play.
        PlayerFragmentExo.PlaybackState.STATE_READY.stateCode          -> {
          visibility = View.VISIBLE
        }
      }
    }

    override fun onPlayerError(error: PlayerFailureException) {
      // Hide component on error
      visibility = View.GONE
      Log.e("PREVIEWPLAYER", "Error : $error")
    }
  }

  /**
   * Restarts a 5 s timer that seeks to the next SeekRatio share of the duration and then
   * reschedules itself, so the position cycles ONE, TWO, THREE. Clearing the handler first keeps
   * at most one seek pending.
   */
  fun cycleSeekPosition() {
    handler.removeCallbacksAndMessages(null)
    handler.postDelayed(Runnable {
      val nextRatio = when (seekRatio) {
        SeekRatio.ONE -> SeekRatio.TWO
        SeekRatio.TWO -> SeekRatio.THREE
        SeekRatio.THREE -> SeekRatio.ONE
      }
      "changeVideoPositionTo: $nextRatio (${exoPlayer.duration}*${nextRatio.percent.toFloat()/100f}=${exoPlayer.duration.toFloat()*(nextRatio.percent.toFloat()/100f)})"
      // The target is the duration times percent/100. For example, a 60000 ms video and a 50
      // percent ratio seek to 30000 ms.
      exoPlayer.seekTo((exoPlayer.duration.toFloat()*(nextRatio.percent.toFloat()/100f)).toLong())
      seekRatio = nextRatio
      // Reschedules itself every 5 s until release(); a new call replaces the pending seek.
      cycleSeekPosition()
    }, 5L * 1000)
  }

  fun release() {
    // Dropping pending callbacks first stops the seek loop from reaching the released player.
    handler.removeCallbacksAndMessages(null)
    exoPlayer.release()
  }

  /**
   * Starts at ONE, so the first timed seek moves to TWO.
   */
  var seekRatio: SeekRatio = SeekRatio.ONE
}
