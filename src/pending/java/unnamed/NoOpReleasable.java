package unnamed;

/**
 * release does nothing, so calling it any number of times is harmless.
 */
public final class NoOpReleasable implements androidx.media3.exoplayer.drm.b.b_2 {
    @Override
    public void release() {
    }
}
