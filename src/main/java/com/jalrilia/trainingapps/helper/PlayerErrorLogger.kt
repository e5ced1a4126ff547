/*
 * Logs playback failures from a Media3 player and ignores every other callback it overrides. Once
 * registered with addListener, the player calls onPlayerError with the failure. The other members
 * have empty bodies and the class keeps no state, so the log entry is its only effect.
 */
package com.jalrilia.trainingapps.helper

import android.util.Log
import androidx.media3.common.Metadata
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Tracks
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.VideoSize
import androidx.media3.common.Player

class PlayerErrorLogger:Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        // Passing the exception as the third argument makes Log.e append its stack trace, so the
        // cause chain reaches logcat under the EXOERROR tag.
        Log.e("EXOERROR", "Exoplayer error", error)
    }

    /**
     * The empty overrides below stand in for the interface defaults, which also do nothing, so
     * removing any of them would not change behaviour.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onPlaybackSuppressionReasonChanged(i: Int) {}
    override fun onSkipSilenceEnabledChanged(b: Boolean) {}
    /**
     * Without override this is an ordinary method rather than a listener callback, so the player
     * never invokes it; the same holds for the other unmarked methods here.
     */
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
    override fun onCues(list: List<Cue>) {}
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
        prevPos: Int,
    ) {
    }
    fun onSeekProcessed() {}
    override fun onIsPlayingChanged(b: Boolean) {}
    override fun onIsLoadingChanged(b: Boolean) {}
    override fun onRepeatModeChanged(i: Int) {}
    override fun onPlaybackStateChanged(i: Int) {}
}
