/*
 * Plays training videos in a fragment through Media3's ExoPlayer, reporting buffering, readiness
 * and completion to playInterface. configure must run first: it binds the PlayerView, registers an
 * error logger and a state listener, loads one media item and seeks to the position cached in
 * displayMode. The state listener runs progressUpdater on handler while buffering and stops it
 * otherwise. On a ready state it may reload the stream through setVideoQuality when a stored
 * preference flag asks for it. getCurrentPosition2 caches the playhead, and refreshDisplay later
 * seeks back to it.
 */
package com.jalrilia.trainingapps.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.Metadata
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.PlayerFragmentGeneric
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import java.util.Collections
import com.jalrilia.JalriliaVideoContentObject
import com.jalrilia.content.VideoQuality
import unnamed.TrainingMediaItems
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.DeviceInfo
import unnamed.Logger
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MediaItem
import unnamed.PlayInterface
import unnamed.PlayState
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.BasePlayer
import androidx.media3.exoplayer.ExoPlayer
import android.preference.PreferenceManager
import unnamed.ForwardingHolder
import androidx.media3.common.Tracks
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.VideoSize
import androidx.media3.common.Player

open class PlayerFragmentExo @JvmOverloads constructor(
    playerType: PlayerFragmentGeneric.PlayerType = PlayerFragmentGeneric.PlayerType.EXOPLAYER
) : PlayerFragmentGeneric(playerType) {

    /**
     * These mirror Media3's Player.STATE_* values and C.TIME_UNSET, so comparisons with
     * getPlaybackState and duration line up.
     */
    private companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
        const val TIME_UNSET = -9223372036854775807L
    }

    lateinit var exoPlayerView: PlayerView
    var pendingReload = false
    /**
     * Bound to the main looper, so progressUpdater runs on the UI thread, where the player and
     * playInterface are touched.
     */
    val handler = Handler(Looper.getMainLooper())

    // Reports the buffered time ahead of the playhead as a percentage of 30 seconds, every second.
    val progressUpdater =
        object : Runnable {
            override fun run() {
                // Returning here without reposting ends the loop once the fragment has no
                // activity.
                if (activity == null) return
                // Example: buffered to 45000 ms with the playhead at 30000 ms gives 15000 / 30000
                // * 100 = 50, so a 30-second lead counts as full.
                var exoPLayerProgress =
                    ((exoPlayer as ExoPlayer).getBufferedPosition().toFloat() -
                            (exoPlayer as ExoPlayer).currentPosition) / 30000f * 100
                // Clamps to 0..100: a buffer behind the playhead gives a negative value, and a
                // 60000 ms lead gives 200, reported as 100.
                exoPLayerProgress = if (exoPLayerProgress < 0) 0f else if (exoPLayerProgress > 100) 100f else exoPLayerProgress
                val progress = (exoPlayer as ExoPlayer).run {
                    val played = this.getBufferedPosition()
                    val duration = this.duration
                    if (played == TIME_UNSET || duration == TIME_UNSET || duration == 0L) {
                        0
                    } else {
                        ((played * 100L) / duration).toInt().coerceIn(0, 100)
                    }
                }
                // Only a TrainingActivity whose playManager has not reached FINISH receives the
                // value, but the runnable reposts either way.
                if (activity is TrainingActivity &&
                    (activity as TrainingActivity).playManager.state != PlayState.FINISH) {
                    playInterface?.setBufferingProgress(exoPLayerProgress.toInt())
                }
                // Reschedules itself every second until buffering ends or the fragment is detached.
                handler.postDelayed(this, 1000)
            }
        }

    /**
     * ZOOM fills the view and crops the overflow, while FIT shows the whole frame. The flag is
     * stored so configure applies the same mode.
     */
    override fun onPlayStateChanged(keepVideoRatio: Boolean) {
        this.keepVideoRatio = keepVideoRatio
        exoPlayerView.resizeMode =
            if (keepVideoRatio) AspectRatioFrameLayout.RESIZE_MODE_ZOOM else AspectRatioFrameLayout.RESIZE_MODE_FIT
    }

    override fun setVideoQuality(newVideoQuality: VideoQuality, videoUrl: String) {
        super.setVideoQuality(newVideoQuality, videoUrl)
        // Setting isReady before the reload makes getCurrentPosition2 keep returning the cached
        // retryCount while the new stream buffers, instead of 0.
        isReady = true
        // The stream is swapped only in the ready state. Otherwise only the superclass call and
        // isReady take effect.
        if (context != null && isPlaying) {
            val mediaSource = TrainingMediaItems.buildMediaSource(newVideoQuality, videoUrl)
            val list = Collections.singletonList(mediaSource)
            (exoPlayer as ExoPlayer).setMediaItems(list, false)
            (exoPlayer as ExoPlayer).prepare()
            playInterface?.setPlayerState(
                PlayInterface.State.BUFFERING
            )
        }
    }

    /**
     * While ready, the playhead is truncated to Int, cached in retryCount, and isReady is cleared.
     * When not ready, the cached value is returned only if setVideoQuality set isReady, otherwise
     * 0. Every result is also stored in displayMode. Example: ready at 12500 ms returns 12500, and
     * while a quality switch buffers it still returns 12500.
     */
    override fun getCurrentPosition2(): Long =
        (if (isPlaying) (exoPlayer as ExoPlayer).currentPosition.toInt()
            .also { isReady = false
                retryCount = it } else if (isReady) retryCount else 0)
            .also { displayMode = it }.toLong()

    override fun configure(
        activity: Context,
        activityDetails: JalriliaVideoContentObject,
        videoPathDefaultQuality: String,
        videoQuality: VideoQuality?,
        videoSpeed: Float,
        fullVolume: Boolean,
        audioStreamId: Int,
        displayType: Int
    ) {
        super.configure(
            activity,
            activityDetails,
            videoPathDefaultQuality,
            videoQuality,
            videoSpeed,
            fullVolume,
            audioStreamId,
            displayType
        )
        // The !! throws if the root view has no R.id.videoView.
        exoPlayerView = rootView.findViewById<PlayerView>(R.id.videoView)!!
        exoPlayerView.useController = false
        exoPlayerView.resizeMode =if (keepVideoRatio) AspectRatioFrameLayout.RESIZE_MODE_ZOOM else AspectRatioFrameLayout.RESIZE_MODE_FIT
        exoPlayerView.player = exoPlayer
        (exoPlayer as ExoPlayer).addListener(PlayerErrorLogger())
        // With need_reload_for_technogym set, playback starts from the SD entry of
        // activityDetails.urls, falling back to videoPathDefaultQuality when urls is null or lacks
        // SD. The ready handler below then reloads the chosen quality.
        val l = if (PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("need_reload_for_technogym", false)
        ) activityDetails.urls?.get(VideoQuality.SD) ?: videoPathDefaultQuality else videoPathDefaultQuality
        // The quality matches the URL choice: SD while the flag is set, otherwise videoQuality,
        // which may be null.
        val mediaItem = TrainingMediaItems.buildMediaSource(if (PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("need_reload_for_technogym", false)
        ) {
            VideoQuality.SD
        } else {
            videoQuality
        }, l)
        (exoPlayer as ExoPlayer).addListener(object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {}
            override fun onPlaybackSuppressionReasonChanged(i: Int) {}
            override fun onSkipSilenceEnabledChanged(b: Boolean) {}
            fun onSeekStarted() {}
            fun onPlayerStateChanged(i: Int, b: Boolean) {}
            override fun onShuffleModeEnabledChanged(b: Boolean) {}
            fun onPlayWhenReadyChanged(i: Int, b: Boolean) {}
            override fun onRenderedFirstFrame() {}
            override fun onSurfaceSizeChanged(i: Int, i2: Int) {}
            override fun onDeviceVolumeChanged(i: Int, b: Boolean) {}
            override fun onAudioSessionIdChanged(i: Int) {}
            override fun onVolumeChanged(f: Float) {}
            fun onLoadingFinished() {}
            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
            override fun onCues(i: List<Cue>) {}
            override fun onPlayerError(error: PlaybackException) {}
            override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
            override fun onMediaItemTransition(mediaItem: MediaItem?, i: Int) {}
            override fun onMetadata(metadata: Metadata) {}
            override fun onTracksChanged(tracks: Tracks) {}
            fun onCueGroup(cueGroup: CueGroup) {}
            override fun onTrackSelectionParametersChanged(pos: TrackSelectionParameters) {}
            override fun onEvents(player: Player, b: Player.Events) {}
            override fun onPlayerErrorChanged(error: PlaybackException?) {}
            override fun onPlaybackParametersChanged(d: PlaybackParameters) {}
            override fun onAvailableCommandsChanged(commands: Player.Commands) {}
            override fun onPositionDiscontinuity(
                oldPos: Player.PositionInfo,
                newPos: Player.PositionInfo,
                prevPos: Int
            ) {
            }

            fun onSeekProcessed() {}
            override fun onIsPlayingChanged(b: Boolean) {}
            override fun onIsLoadingChanged(b: Boolean) {}
            override fun onRepeatModeChanged(i: Int) {}

            override fun onPlaybackStateChanged(state: Int) {
                // Each branch first cancels queued progressUpdater runs, so at most one chain
                // exists. Buffering restarts it at once, ready also hides the loading view, and
                // other states only stop it.
                if (state == STATE_READY) {
                    handler.removeCallbacks(progressUpdater)
                    playInterface?.hideLoading()
                } else if (state == STATE_BUFFERING) {
                    handler.removeCallbacks(progressUpdater)
                    handler.postDelayed(progressUpdater, 0)
                } else {
                    handler.removeCallbacks(progressUpdater)
                }
                when (state) {
                    STATE_IDLE -> {
                        Logger.tag("EXODEBUG")
                        Logger.debug("onPlayerStateChanged: 1")
                    }
                    STATE_BUFFERING -> {
                        Logger.tag("EXODEBUG")
                        Logger.debug("onPlayerStateChanged: 2")
                    }
                    STATE_READY -> {
                        val preferenceManager = PreferenceManager.getDefaultSharedPreferences(activity)
                        Logger.tag("EXODEBUG")
                        Logger.debug("onPlayerStateChanged: 3")
                        // With the flag set, this ready state reloads videoPathDefaultQuality in
                        // videoQuality and clears the flag, so onVideoReady is skipped this time.
                        // The !! throws if videoQuality is null, and isPlaying holds here, so
                        // setVideoQuality does swap the stream.
                        if (preferenceManager
                                .getBoolean("need_reload_for_technogym", false)
                        ) {
                            setVideoQuality(videoQuality!!, videoPathDefaultQuality)
                            preferenceManager.edit()
                                .putBoolean("need_reload_for_technogym", false).apply()
                        } else {
                            playInterface?.onVideoReady()
                        }
                    }
                    STATE_ENDED -> {
                        Logger.tag("EXODEBUG")
                        Logger.debug("onPlayerStateChanged: 4")
                        playInterface?.onVideoEnded()
                    }
                }
            }
        })
        if (fullVolume) (exoPlayer as ExoPlayer).setVolume(0f)
        (exoPlayer as ExoPlayer).setPlayWhenReady(false)
        // resetPosition true starts the item at its default position, then seekTo restores the
        // position cached in displayMode.
        val list = Collections.singletonList(mediaItem)
        (exoPlayer as ExoPlayer).setMediaItems(list, true)
        (exoPlayer as BasePlayer).seekTo(displayMode.toLong())
        (exoPlayer as ExoPlayer).prepare()
        videoFrameView.setOnClickListener(ForwardingHolder(this))
    }

    /**
     * Ignored unless the player is ready. isMute is stored in useFullscreen and maps to volume 0
     * or 1.
     */
    override fun onPlayingChanged(isMute: Boolean) {
        if (isPlaying) {
            useFullscreen = isMute
            (exoPlayer as ExoPlayer).setVolume(if (isMute) 0f else 1.0f)
        }
    }

    /**
     * runOnUiThread runs the block immediately only on the UI thread. From another thread the
     * block is queued, and 1 is returned before the player is read.
     */
    val volume: Float get() {
        var curVolume = 1f
        activity?.runOnUiThread {
            curVolume = (exoPlayer as ExoPlayer).volume
        }
        return curVolume
    }

    /**
     * Skipped when there is no activity. PlaybackParameters(speed) leaves pitch at 1, so 1.5 plays
     * 50% faster.
     */
    override fun setPlaybackSpeed(speed: Float) {
        activity?.runOnUiThread {
            val playbackParameters =PlaybackParameters(speed)
            (exoPlayer as ExoPlayer).setPlaybackParameters(
                playbackParameters
            )
        }
    }

    /**
     * Treats newState as a millisecond position and seeks there on the UI thread.
     */
    override fun onPlaybackStateChanged(newState: Int) {
        activity?.runOnUiThread {
            (exoPlayer as BasePlayer).seekTo(newState.toLong())
        }
    }

    /**
     * True in the ready state even while paused, since playWhenReady is not checked.
     * setVideoQuality, getCurrentPosition2 and onPlayingChanged all gate on it.
     */
    val isPlaying: Boolean
        get() = (exoPlayer as ExoPlayer).getPlaybackState() == STATE_READY

    fun refreshDisplay() {
        // Seeks back to displayMode, which getCurrentPosition2 refreshes on each call.
        activity?.runOnUiThread { (exoPlayer as BasePlayer).seekTo(displayMode.toLong()) }
    }
}
