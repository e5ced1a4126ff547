package com.jalrilia.trainingapps.helper

import android.util.Log
import androidx.media3.common.Metadata
import androidx.media3.common.text.Cue as CueLine
import androidx.media3.common.text.CueGroup as CueSet
import androidx.media3.common.DeviceInfo as DeviceDescription
import androidx.media3.common.MediaMetadata as MediaDescription
import androidx.media3.common.MediaItem as MediaEntry
import androidx.media3.common.PlaybackException as PlaybackError
import androidx.media3.common.PlaybackParameters as PlaybackSettings
import androidx.media3.common.Tracks as TrackInfo
import androidx.media3.common.TrackSelectionParameters as TrackSelectionSettings
import androidx.media3.common.VideoSize as VideoDimensions
import androidx.media3.common.Player as VideoPlayer

/**
 * Listener that only logs player errors; every other callback does nothing. It is added in
 * configure next to the fragment's own state listener.
 */
class PlayerErrorLogger:VideoPlayer.Listener {
    override fun onPlayerError(error: PlaybackError) {
        // Passing the error as the throwable writes its stack trace to logcat under the EXOERROR
        // tag.
        Log.e("EXOERROR", "Exoplayer error", error)
    }

    override fun onVideoSizeChanged(videoSize: VideoDimensions) {}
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
    override fun onMediaMetadataChanged(mediaMetadata: MediaDescription) {}
    override fun onCues(list: List<CueLine>) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceDescription) {}
    override fun onMediaItemTransition(mediaItem: MediaEntry?, i: Int) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onTracksChanged(tracks: TrackInfo) {}
    fun onCueGroup(cueGroup: CueSet) {}
    override fun onTrackSelectionParametersChanged(pos: TrackSelectionSettings) {}
    override fun onEvents(player: VideoPlayer, b: VideoPlayer.Events) {}
    override fun onPlayerErrorChanged(error: PlaybackError?) {}
    override fun onPlaybackParametersChanged(d: PlaybackSettings) {}
    override fun onAvailableCommandsChanged(commands: VideoPlayer.Commands) {}
    override fun onPositionDiscontinuity(
        oldPos: VideoPlayer.PositionInfo,
        newPos: VideoPlayer.PositionInfo,
        prevPos: Int,
    ) {
    }
    fun onSeekProcessed() {}
    override fun onIsPlayingChanged(b: Boolean) {}
    override fun onIsLoadingChanged(b: Boolean) {}
    override fun onRepeatModeChanged(i: Int) {}
    /**
     * State changes are handled by the fragment's own listener, not here.
     */
    override fun onPlaybackStateChanged(i: Int) {}
}
