/*
 * Wraps a Media3 ExoPlayer bound to a PlayerView and exposes it through PlayerState2 commands and
 * Kotlin flows. The constructor builds the player with a custom load control, starts it muted and
 * paused, registers this object as the player's listener, then hands itself to the initializer.
 * Player callbacks write back into isPlayingState, and onIsPlayingChanged also starts a
 * position-monitoring coroutine while playback runs and cancels it on pause. Most listener methods
 * here are empty.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.media3.common.C;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.ui.PlayerView;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class VideoPlayer implements PlayerState2, Player.Listener {
    public static final int INITIAL_STATE = 0;
    /**
     * Backing flow for events, with no replay and no buffer: a value emitted with no collector is
     * dropped, and otherwise emit suspends until collectors take it.
     */
    public final MutableSharedFlow<Object> mutableEvents;
    public final ExoPlayer player;
    /**
     * Whether the player is playing; starts false and is written by both onPlaybackStateChanged
     * and onIsPlayingChanged.
     */
    public final MutableStateFlow<Boolean> isPlayingState;
    public final StateFlow<Boolean> isPlayingFlow;
    /**
     * Position monitor launched while playing; the reference is kept after cancellation, so a
     * later start tests isActive rather than null.
     */
    public Job playbackJob;
    public final SharedFlow<Object> events;

    public VideoPlayer(PlayerView playerView, PlayerInitializer initializer) {
        mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        events = FlowKt.asSharedFlow(mutableEvents);
        isPlayingState = StateMarkers.wrap(Boolean.FALSE);
        isPlayingFlow = FlowKt.asStateFlow(isPlayingState);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(playerView.getContext());
        DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        // setBufferDurationsMs checks these values: min 110 s, max 120 s, 20 s before first
        // playback, 30 s after a rebuffer. Max must stay at or above min, and min at or above both
        // start thresholds.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(110000, 120000, 20000, 30000).build();
        builder.setLoadControl(loadControl);
        ExoPlayer exoPlayer = builder.build();
        // Starts silent, paused and with repeat off (0), so unmute and play must be called
        // explicitly.
        exoPlayer.setVolume(0.0f);
        exoPlayer.setPlayWhenReady(false);
        exoPlayer.setRepeatMode(0);
        // Registering this instance routes every player callback below back to it.
        exoPlayer.addListener(this);
        this.player = exoPlayer;
        playerView.hideController();
        // Built-in controls are hidden and disabled, so any playback UI must come from outside.
        playerView.setUseController(false);
        playerView.setPlayer(this.player);
        playerView.setShutterBackgroundColor(-16777216);
        // -1 is MATCH_PARENT for both width and height.
        playerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        playerView.setResizeMode(1);
        // Called last, after the player is built and attached, so the initializer gets a fully
        // wired instance.
        initializer.invoke(this);
    }

    @Override
    public void onRepeatModeChanged(int i11) {
    }

    @Override
    public void onPlaybackStateChanged(int i11) {
        MutableStateFlow mutableStateFlow = this.isPlayingState;
        mutableStateFlow.getClass();
        // The playing flag is refreshed from the player on every state change, before the state is
        // logged.
        mutableStateFlow.setValue(Boolean.valueOf(this.player.isPlaying()));
        // States 1 to 4 are Player's IDLE, BUFFERING, READY and ENDED; any other value updates the
        // flag and logs nothing.
        if (i11 != 1) {
            if (i11 != 2) {
                if (i11 != 3) {
                    if (i11 == 4) {
                        AppLogger logger = AppLogger.logger;
                        logger.tag("yob").info("END = " + i11);
                        return;
                    }
                    return;
                }
                AppLogger logger = AppLogger.logger;
                logger.tag("yob").info("READY = " + i11);
                return;
            }
            AppLogger logger = AppLogger.logger;
            logger.tag("yob").info("BUFFERING = " + i11);
            return;
        }
        AppLogger logger = AppLogger.logger;
        logger.tag("yob").info("IDLE= " + i11);
    }

    @Override
    public void onIsLoadingChanged(boolean z11) {
    }

    @Override
    public void unmute() {
        // Sets volume 0.4 on the player's 0 to 1 scale; mute puts it back to 0.
        this.player.setVolume(0.4f);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo dVar, Player.PositionInfo dVar2, int i11) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i11) {
    }

    @Override
    public void mute() {
        this.player.setVolume(0.0f);
    }

    @Override
    public void loadVideo(long j11, String str) {
        AppLogger logger = AppLogger.logger;
        logger.tag("yob");
        logger.info("Load new video: ".concat(str));
        // Replaces the current item, prepares it, then seeks to j11 milliseconds, so playback
        // begins at that offset once playWhenReady is set.
        this.player.setMediaItem(MediaItem.fromUri(str));
        this.player.prepare();
        this.player.seekTo(j11);
    }

    @Override
    public SharedFlow<Object> getEvents() {
        return this.events;
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onCues(List list) {
    }

    @Override
    public void onMediaItemTransition(MediaItem downloadRequest2, int i11) {
    }

    @Override
    public long bufferedDuration() {
        // Milliseconds buffered ahead of the playhead, clamped at zero; e.g. buffered 5000 and
        // position 6000 gives 0 rather than -1000.
        long remaining = this.player.getBufferedPosition() - this.player.getCurrentPosition();
        return remaining < 0 ? 0 : remaining;
    }

    @Override
    public void onSurfaceSizeChanged(int i11, int i12) {
    }

    @Override
    public void setPlaybackSpeed(float f) {
        // f is a speed multiplier with pitch left at 1, so 1.0 is normal speed; PlaybackParameters
        // requires a value above zero.
        PlaybackParameters playbackSpeed = new PlaybackParameters(f);
        this.player.setPlaybackParameters(playbackSpeed);
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionConfig) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z11) {
    }

    @Override
    public void onDeviceVolumeChanged(int i11, boolean z11) {
    }

    @Override
    public void onVolumeChanged(float f) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize ratio) {
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
    }

    @Override
    public void onEvents(Player aah, Player.Events bVar) {
        try {
            AppLogger logger = AppLogger.logger;
            logger.tag("yob");
            // Logs only the first event flag of the batch; if reading it throws, the catch logs
            // the error instead of letting it reach the player.
            logger.debug("New event = " + bVar.get(0));
        } catch (Exception e11) {
            AppLogger logger2 = AppLogger.logger;
            logger2.tag("yob");
            logger2.error(e11, "Can't reach event exoplayer.");
        }
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaItemInfo) {
    }

    @Override
    public void onAudioSessionIdChanged(int i11) {
    }

    @Override
    public void onPositionDiscontinuity(int i11) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z11, int i11) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackSpeed) {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands aVar) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean z11) {
    }

    @Override
    public void onIsPlayingChanged(boolean z11) {
        AppLogger logger = AppLogger.logger;
        logger.tag("yob");
        logger.verbose("onIsPlayingChanged = " + z11);
        // The new playing value is mirrored into the flow before the monitor is started or
        // stopped.
        this.isPlayingState.setValue(Boolean.valueOf(z11));
        Job job = this.playbackJob;
        if (z11) {
            // Launches only when no monitor is active, so repeated play callbacks do not start a
            // second one; the job runs on the main dispatcher.
            if (job == null || !job.isActive()) {
                this.playbackJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new VideoPositionMonitorJob(this).run(scope, continuation));
                return;
            }
            return;
        }
        if (job != null) {
            // Cancelling on pause stops position monitoring; the job reference stays set and is
            // replaced on the next start.
            job.cancel(new CancellationException("Player is paused."));
        }
    }

    @Override
    public void onPlayerError(PlaybackException playbackException) {
    }

    @Override
    public void pause() {
        AppLogger logger = AppLogger.logger;
        logger.tag("yob");
        logger.info("onPause");
        this.player.pause();
    }

    @Override
    public void play() {
        AppLogger logger = AppLogger.logger;
        logger.tag("yob");
        logger.info("onPlay");
        // The resulting playing change comes back through onIsPlayingChanged, which drives the
        // monitor job.
        this.player.play();
    }

    @Override
    public void onMetadata(Metadata metadataEntries) {
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public void seekTo(long j11) {
        AppLogger logger = AppLogger.logger;
        logger.tag("yob");
        logger.info("onSeekTo: " + j11);
        // Position is in milliseconds, the same unit loadVideo uses for its start offset.
        this.player.seekTo(j11);
    }
}
