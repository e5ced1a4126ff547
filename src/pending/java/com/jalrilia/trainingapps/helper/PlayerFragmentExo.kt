package com.jalrilia.trainingapps.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jalrilia.trainingapps.helper.activity.play.PlayerFragmentGeneric
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import java.util.Collections
import unnamed.ActivityDetails
import unnamed.CoroutineScopes
import unnamed.CueLine
import unnamed.CueSet
import unnamed.DeviceDescription
import unnamed.Logger
import unnamed.MediaDescription
import unnamed.MediaEntry
import unnamed.PlayManager
import unnamed.PlaybackError
import unnamed.PlaybackSettings
import unnamed.PlaybackStatus
import unnamed.PlayerBase
import unnamed.PlayerEngine
import unnamed.PreferenceHelper
import unnamed.PreferenceReader
import unnamed.PreferenceWriter
import unnamed.RootLayoutClickListener
import unnamed.TrackInfo
import unnamed.TrackSelectionSettings
import unnamed.VideoDimensions
import unnamed.VideoPlayer

/**
 * Fragment that plays a training video through the ExoPlayer-backed engine and reports buffering,
 * ready and end events to the hosting TrainingActivity.
 */
open class PlayerFragmentExo @JvmOverloads constructor(
    playerType: PlayerFragmentGeneric.PlayerType = PlayerFragmentGeneric.PlayerType.EXOPLAYER
) : PlayerFragmentGeneric(playerType) {

    /**
     * Playback state codes compared with getPlaybackState() and the values passed to
     * onPlaybackStateChanged.
     */
    private companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
        /**
         * Marks an unknown position or duration.
         */
        const val TIME_UNSET = -9223372036854775807L
    }

    lateinit var exoPlayerView: StyledPlayerView
    var pendingReload = false
    /**
     * Bound to the main looper so progressUpdater and its UI updates run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    // Reports the buffered time ahead of the playhead as a percentage of 30 seconds, every second.
    val progressUpdater =
        object : Runnable {
            override fun run() {
                // Buffer ahead of the playhead as a share of 30 s: buffered 45000 ms at position
                // 30000 ms gives 15000 / 30000 * 100 = 50.
                var exoPLayerProgress =
                    ((exoPlayer as PlayerEngine).getBufferedPosition().toFloat() -
                            (exoPlayer as PlayerEngine).currentPosition) / 30000f * 100
                // A lead over 30 s, such as 60000 ms ahead giving 200, is clamped to 100; a
                // negative lead becomes 0.
                exoPLayerProgress = if (exoPLayerProgress < 0) 0f else if (exoPLayerProgress > 100) 100f else exoPLayerProgress
                val progress = (exoPlayer as PlayerEngine).run {
                    val played = this.getBufferedPosition()
                    val duration = this.duration
                    if (played == TIME_UNSET || duration == TIME_UNSET || duration == 0L) {
                        0
                    } else {
                        ((played * 100L) / duration).toInt().coerceIn(0, 100)
                    }
                }
                // No buffering progress is sent once the play manager has reached FINISH.
                if (activity is TrainingActivity &&
                    (activity as TrainingActivity).playManager().status != PlayManager.Status.FINISH) {
                    ((activity as TrainingActivity).playManager().playInterface)?.setBufferingProgress(exoPLayerProgress.toInt())
                }
                // Reschedules itself every second until STATE_READY removes it.
                handler.postDelayed(this, 1000)
            }
        }

    override fun onPlayStateChanged(keepVideoRatio: Boolean) {
        this.keepVideoRatio = keepVideoRatio
        exoPlayerView.resizeMode =
            if (keepVideoRatio) AspectRatioFrameLayout.RESIZE_MODE_ZOOM else AspectRatioFrameLayout.RESIZE_MODE_FIT
    }

    override fun setVideoQuality(newVideoQuality: ActivityDetails.VideoQuality, videoUrl: String) {
        super.setVideoQuality(newVideoQuality, videoUrl)
        // Lets getCurrentPosition2 return the stored position while the reload is not yet READY.
        isReady = true
        // Only reloads while the player is READY; otherwise just the flag and the inherited state
        // change.
        if (context != null && isPlaying) {
            val mediaSource = CoroutineScopes.buildMediaSource(newVideoQuality, videoUrl)
            (exoPlayer as PlayerEngine).verifyApplicationThread()
            val list = Collections.singletonList(mediaSource)
            (exoPlayer as PlayerEngine).verifyApplicationThread()
            (exoPlayer as PlayerEngine).setMediaSourcesInternal(list, -1, TIME_UNSET, false)
            (exoPlayer as PlayerEngine).prepare()
            (activity as TrainingActivity?)?.playManager()?.playInterface?.setPlayerState(
                PlaybackStatus.State.BUFFERING
            )
        }
    }

    /**
     * While READY, records the live position in retryCount and clears isReady. After a quality
     * switch, the recorded value is reused until READY returns; otherwise 0. The result is also
     * kept in displayMode for later seeks.
     */
    override fun getCurrentPosition2(): Long =
        (if (isPlaying) (exoPlayer as PlayerEngine).currentPosition.toInt()
            .also { isReady = false
                retryCount = it } else if (isReady) retryCount else 0)
            .also { displayMode = it }.toLong()

    override fun configure(
        activity: Context,
        activityDetails: ActivityDetails,
        videoPathDefaultQuality: String,
        videoQuality: ActivityDetails.VideoQuality,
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
        exoPlayerView = rootView.findViewById(R.id.videoView)
        exoPlayerView.useController = false
        exoPlayerView.resizeMode =if (keepVideoRatio) AspectRatioFrameLayout.RESIZE_MODE_ZOOM else AspectRatioFrameLayout.RESIZE_MODE_FIT
        exoPlayerView.player = exoPlayer
        (exoPlayer as PlayerEngine).listeners.add(PlayerErrorLogger())
        // With need_reload_for_technogym set, the first load uses the SD url (or the default path
        // if there is none) at SD quality. The requested quality follows on the first READY.
        val l = if (PreferenceReader(PreferenceHelper.getDefaultSharedPreferences(activity)).preferences
                .getBoolean("need_reload_for_technogym", false)
        ) activityDetails.urls[ActivityDetails.VideoQuality.SD] ?: videoPathDefaultQuality else videoPathDefaultQuality
        val mediaItem = CoroutineScopes.buildMediaSource(if (PreferenceReader(PreferenceHelper.getDefaultSharedPreferences(activity)).preferences
                .getBoolean("need_reload_for_technogym", false)
        ) {
            ActivityDetails.VideoQuality.SD
        } else {
            videoQuality
        }, l)
        (exoPlayer as PlayerEngine).listeners.add(object : VideoPlayer.Listener {
            override fun onVideoSizeChanged(videoSize: VideoDimensions) {}
            override fun onPlaybackSuppressionReasonChanged(i: Int) {}
            override fun onSkipSilenceEnabledChanged(b: Boolean) {}
            override fun onSeekStarted() {}
            override fun onPlayerStateChanged(i: Int, b: Boolean) {}
            override fun onShuffleModeEnabledChanged(b: Boolean) {}
            override fun onPlayWhenReadyChanged(i: Int, b: Boolean) {}
            override fun onRenderedFirstFrame() {}
            override fun onSurfaceSizeChanged(i: Int, i2: Int) {}
            override fun onDeviceVolumeChanged(i: Int, b: Boolean) {}
            override fun onAudioSessionIdChanged(i: Int) {}
            override fun onVolumeChanged(f: Float) {}
            override fun onLoadingFinished() {}
            override fun onMediaMetadataChanged(mediaMetadata: MediaDescription) {}
            override fun onCues(i: List<CueLine>) {}
            override fun onPlayerError(error: PlaybackError) {}
            override fun onDeviceInfoChanged(deviceInfo: DeviceDescription) {}
            override fun onMediaItemTransition(mediaItem: MediaEntry?, i: Int) {}
            override fun onMetadata(metadata: Metadata) {}
            override fun onTracksChanged(tracks: TrackInfo) {}
            override fun onCueGroup(cueGroup: CueSet) {}
            override fun onTrackSelectionParametersChanged(pos: TrackSelectionSettings) {}
            override fun onEvents(player: VideoPlayer, b: VideoPlayer.Events) {}
            override fun onPlayerErrorChanged(error: PlaybackError) {}
            override fun onPlaybackParametersChanged(d: PlaybackSettings) {}
            override fun onAvailableCommandsChanged(commands: VideoPlayer.Commands) {}
            override fun onPositionDiscontinuity(
                prevPos: Int,
                oldPos: VideoPlayer.Position,
                newPos: VideoPlayer.Position
            ) {
            }

            override fun onSeekProcessed() {}
            override fun onIsPlayingChanged(b: Boolean) {}
            override fun onIsLoadingChanged(b: Boolean) {}
            override fun onRepeatModeChanged(i: Int) {}

            override fun onPlaybackStateChanged(state: Int) {
                if (state == STATE_READY) {
                    handler.removeCallbacks(progressUpdater)
                    (this@PlayerFragmentExo.activity as TrainingActivity).playManager().playInterface?.hideLoading()
                } else if (state == STATE_BUFFERING) {
                    // Starts the once-a-second buffering poll right away.
                    handler.postDelayed(progressUpdater, 0)
                }
                when (state) {
                    STATE_IDLE -> {
                        Logger.tag("EXODEBUG")
                        Logger.d("onPlayerStateChanged: 1")
                    }
                    STATE_BUFFERING -> {
                        Logger.tag("EXODEBUG")
                        Logger.d("onPlayerStateChanged: 2")
                    }
                    STATE_READY -> {
                        val preferenceManager = PreferenceHelper.getDefaultSharedPreferences(activity)
                        Logger.tag("EXODEBUG")
                        Logger.d("onPlayerStateChanged: 3")
                        // The flag is cleared after the reload, so the quality switch happens once
                        // and the next READY reports onVideoReady.
                        if (PreferenceReader(preferenceManager).preferences
                                .getBoolean("need_reload_for_technogym", false)
                        ) {
                            setVideoQuality(videoQuality, videoPathDefaultQuality)
                            PreferenceWriter(preferenceManager).preferences.edit()
                                .putBoolean("need_reload_for_technogym", false).apply()
                        } else {
                            playInterface.onVideoReady()
                        }
                    }
                    STATE_ENDED -> {
                        Logger.tag("EXODEBUG")
                        Logger.d("onPlayerStateChanged: 4")
                        playInterface.onVideoEnded()
                    }
                }
            }
        })
        // When fullVolume is true the volume is set to 0.
        if (fullVolume) (exoPlayer as PlayerEngine).setVolume(0f)
        (exoPlayer as PlayerEngine).setPlayWhenReady(false)
        (exoPlayer as PlayerEngine).verifyApplicationThread()
        val list = Collections.singletonList(mediaItem)
        (exoPlayer as PlayerEngine).verifyApplicationThread()
        (exoPlayer as PlayerEngine).verifyApplicationThread()
        (exoPlayer as PlayerEngine).setMediaSourcesInternal(list, -1, TIME_UNSET, true)
        (exoPlayer as PlayerBase).seekTo(displayMode.toLong())
        (exoPlayer as PlayerEngine).prepare()
        rootLayout.setOnClickListener(RootLayoutClickListener(this))
    }

    /**
     * Volume changes only apply while the player is READY.
     */
    override fun onPlayingChanged(isMute: Boolean) {
        if (isPlaying) {
            useFullscreen = isMute
            (exoPlayer as PlayerEngine).setVolume(if (isMute) 0f else 1.0f)
        }
    }

    /**
     * Call on the UI thread. There runOnUiThread reads the volume inline; elsewhere the read is
     * posted and 1 is returned.
     */
    val volume: Float get() {
        var curVolume = 1f
        activity?.runOnUiThread {
            curVolume = (exoPlayer as PlayerEngine).volume
        }
        return curVolume
    }

    override fun setPlaybackSpeed(speed: Float) {
        activity?.runOnUiThread {
            val playbackParameters =PlaybackSettings(speed)
            (exoPlayer as PlayerEngine).setPlaybackParameters(
                playbackParameters
            )
        }
    }

    /**
     * The argument is used as a seek position in milliseconds.
     */
    override fun onPlaybackStateChanged(newState: Int) {
        activity?.runOnUiThread {
            (exoPlayer as PlayerBase).seekTo(newState.toLong())
        }
    }

    /**
     * True in READY whether playing or paused; false while buffering, idle or ended.
     */
    val isPlaying: Boolean
        get() = (exoPlayer as PlayerEngine).getPlaybackState() == STATE_READY

    fun refreshDisplay() {
        // Seeks to the position last recorded by getCurrentPosition2.
        activity?.runOnUiThread { (exoPlayer as PlayerBase).seekTo(displayMode.toLong()) }
    }
}
