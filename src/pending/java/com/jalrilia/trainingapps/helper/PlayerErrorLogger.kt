package com.jalrilia.trainingapps.helper

import android.util.Log
import com.google.android.exoplayer2.metadata.Metadata
import unnamed.CueLine
import unnamed.CueSet
import unnamed.DeviceDescription
import unnamed.MediaDescription
import unnamed.MediaEntry
import unnamed.PlaybackError
import unnamed.PlaybackSettings
import unnamed.TrackInfo
import unnamed.TrackSelectionSettings
import unnamed.VideoDimensions
import unnamed.VideoPlayer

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
    override fun onCues(list: List<CueLine>) {}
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
        newPos: VideoPlayer.Position,
    ) {
    }
    override fun onSeekProcessed() {}
    override fun onIsPlayingChanged(b: Boolean) {}
    override fun onIsLoadingChanged(b: Boolean) {}
    override fun onRepeatModeChanged(i: Int) {}
    /**
     * State changes are handled by the fragment's own listener, not here.
     */
    override fun onPlaybackStateChanged(i: Int) {}
}
