/*
 * A DrmSessionReference whose release does nothing, so calling it any number of times has no
 * effect.
 */
package unnamed;

public final class NoOpReleasable implements androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference {
    @Override
    public void release() {
    }
}
