package unnamed;

import android.widget.FrameLayout;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Wraps an ExoPlayer in a PlayerView with no controller, and exposes playing state and events as
 * flows. Most listener callbacks do nothing.
 */
public final class VideoPlayer implements PlayerState2, aah.c {
    public static final int INITIAL_STATE = 0;
    public final EventChannel mutableEvents;
    public final androidx.media3.exoplayer.d player;
    public final MutableStateFlow isPlayingState;
    public final JobBoundFlow isPlayingFlow;
    public LaunchedJob playbackJob;
    public final DelegatingFlow events;

    public VideoPlayer(PlayerView playerView, PlayerInitializer initializer) {
        mutableEvents = ChannelFactory.create(0, 0, null, 7);
        events = FlowUtils.asFlow(mutableEvents);
        isPlayingState = StateMarkers.wrap(Boolean.FALSE);
        isPlayingFlow = FlowUtils.toFlow(isPlayingState);
        ExoPlayer.b builder = new ExoPlayer.b(playerView.getContext());
        // Checks that each buffer duration is not below its lower bound.
        androidx.media3.exoplayer.c.k(20000, "bufferForPlaybackMs", "0", 0);
        androidx.media3.exoplayer.c.k(30000, "bufferForPlaybackAfterRebufferMs", "0", 0);
        androidx.media3.exoplayer.c.k(110000, "minBufferMs", "bufferForPlaybackMs", 20000);
        androidx.media3.exoplayer.c.k(110000, "minBufferMs", "bufferForPlaybackAfterRebufferMs", 30000);
        androidx.media3.exoplayer.c.k(120000, "maxBufferMs", "minBufferMs", 110000);
        BufferAllocator allocator = new BufferAllocator();
        // These values must pass the checks above: min 110 s, max 120 s, 20 s before first
        // playback, 30 s after a rebuffer. Max must stay at or above min, and min at or above both
        // start thresholds.
        androidx.media3.exoplayer.c loadControl = new androidx.media3.exoplayer.c(allocator, 110000, 120000, 20000, 30000);
        Assertions2.checkState(!builder.w);
        builder.f = new LoadControlSupplier(loadControl);
        androidx.media3.exoplayer.d exoPlayer = builder.a();
        // mute and unmute pass 0.0 and 0.4 to this same call.
        exoPlayer.w0(0.0f);
        exoPlayer.u0(false);
        exoPlayer.H(0);
        exoPlayer.m.a(this);
        this.player = exoPlayer;
        androidx.media3.ui.c controller = playerView.m;
        if (controller != null) {
            controller.g();
        }
        playerView.setUseController(false);
        playerView.setPlayer(this.player);
        // -16777216 is opaque black, 0xFF000000.
        playerView.setShutterBackgroundColor(-16777216);
        // -1 is MATCH_PARENT for both width and height.
        playerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        playerView.setResizeMode(1);
        // The initializer runs last, after the player is attached to the view.
        initializer.invoke(this);
    }

    @Override
    public void B(int i11) {
    }

    @Override
    public void D(int i11) {
        MutableStateFlow mutableStateFlow = this.isPlayingState;
        mutableStateFlow.getClass();
        mutableStateFlow.compareAndSet(null, Boolean.valueOf(i11 == 2));
        // Only values 1 to 4 are logged; any other value is ignored.
        if (i11 != 1) {
            if (i11 != 2) {
                if (i11 != 3) {
                    if (i11 == 4) {
                        AppLogger.Logger3 logger = AppLogger.logger;
                        logger.info(LogHelper.tagged(logger, "yob", "END = ", i11));
                        return;
                    }
                    return;
                }
                AppLogger.Logger3 logger = AppLogger.logger;
                logger.info(LogHelper.tagged(logger, "yob", "READY = ", i11));
                return;
            }
            AppLogger.Logger3 logger = AppLogger.logger;
            logger.info(LogHelper.tagged(logger, "yob", "BUFFERING = ", i11));
            return;
        }
        AppLogger.Logger3 logger = AppLogger.logger;
        logger.info(LogHelper.tagged(logger, "yob", "IDLE= ", i11));
    }

    @Override
    public void F(boolean z11) {
    }

    @Override
    public void unmute() {
        this.player.w0(0.4f);
    }

    @Override
    public void H(int i11, aah.d dVar, aah.d dVar2) {
    }

    @Override
    public void I(int i11) {
    }

    @Override
    public void mute() {
        this.player.w0(0.0f);
    }

    @Override
    public void loadVideo(long j11, String str) {
        AppLogger.Logger3 logger = AppLogger.logger;
        logger.tag("yob");
        logger.info("Load new video: ".concat(str));
        this.player.b0(DownloadRequest2.fromUri(str));
        this.player.prepare();
        this.player.Z(5, j11);
    }

    @Override
    public DelegatingFlow getEvents() {
        return this.events;
    }

    @Override
    public void M() {
    }

    @Override
    public void N(List list) {
    }

    @Override
    public void O(DownloadRequest2 downloadRequest2, int i11) {
    }

    @Override
    public long getRemainingTime() {
        long remaining = this.player.f0() - this.player.Q();
        // Clamped at zero, so 5000 minus 7000 gives 0 rather than -2000.
        return remaining < 0 ? 0 : remaining;
    }

    @Override
    public void Q(int i11, int i12) {
    }

    @Override
    public void setPlaybackSpeed(float f) {
        PlaybackSpeed playbackSpeed = new PlaybackSpeed(f);
        this.player.e(playbackSpeed);
    }

    @Override
    public void S(TrackSelectionConfig trackSelectionConfig) {
    }

    @Override
    public void T(boolean z11) {
    }

    @Override
    public void U(int i11, boolean z11) {
    }

    @Override
    public void V(float f) {
    }

    @Override
    public void a(Ratio ratio) {
    }

    @Override
    public void a0(Tracks tracks) {
    }

    @Override
    public void b0(aah aah, aah.b bVar) {
        // Reading the event may throw; the failure is logged so this callback never throws.
        try {
            AppLogger.Logger3 logger = AppLogger.logger;
            logger.tag("yob");
            logger.debug("New event = " + bVar.a.b(0));
        } catch (Exception e11) {
            AppLogger.Logger3 logger2 = AppLogger.logger;
            logger2.tag("yob");
            logger2.error(e11, "Can't reach event exoplayer.");
        }
    }

    @Override
    public void c0(MediaItemInfo mediaItemInfo) {
    }

    @Override
    public void d0(int i11) {
    }

    @Override
    public void e(int i11) {
    }

    @Override
    public void e0(int i11, boolean z11) {
    }

    @Override
    public void g0(PlaybackSpeed playbackSpeed) {
    }

    @Override
    public void h0(aah.a aVar) {
    }

    @Override
    public void i0(PlaybackException playbackException) {
    }

    @Override
    public void j(boolean z11) {
    }

    @Override
    public void m0(boolean z11) {
        AppLogger.Logger3 logger = AppLogger.logger;
        logger.tag("yob");
        logger.verbose("onIsPlayingChanged = " + z11);
        // While z11 is true, at most one active VideoPositionMonitorJob runs on the main
        // dispatcher. When z11 is false, the job is cancelled.
        Job job = this.playbackJob;
        if (z11) {
            if (job == null || !job.isActive()) {
                DispatcherRef dispatcher = DispatcherProvider.dispatcher;
                this.playbackJob = BuildersKt.launch$default(MainCoroutineDispatcherKt.toCoroutineScope(MainDispatcherHolder.dispatcher), null, null, new VideoPositionMonitorJob(this, null), 3);
                return;
            }
            return;
        }
        // The cancelled job stays referenced. isActive is then false, so the next true launches a
        // new job.
        if (job != null) {
            job.cancel(new CancellationException("Player is paused."));
        }
    }

    @Override
    public void o(PlaybackException playbackException) {
    }

    @Override
    public void pause() {
        AppLogger.Logger3 logger = AppLogger.logger;
        logger.tag("yob");
        logger.info("onPause");
        this.player.pause();
    }

    @Override
    public void play() {
        AppLogger.Logger3 logger = AppLogger.logger;
        logger.tag("yob");
        logger.info("onPlay");
        this.player.play();
    }

    @Override
    public void r(MetadataEntries metadataEntries) {
    }

    @Override
    public void u(DeviceInfo deviceInfo) {
    }

    @Override
    public void seekTo(long j11) {
        AppLogger.Logger3 logger = AppLogger.logger;
        logger.tag("yob");
        logger.info("onSeekTo: " + j11);
        this.player.Z(5, j11);
    }
}
