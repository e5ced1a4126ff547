/*
 * Wraps a DefaultDrmSession in a Runnable that, when run, calls the session's e method with null,
 * so the call happens wherever the Runnable is executed.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DefaultDrmSession;

public final class DrmSessionReleaser implements Runnable {
    public final DefaultDrmSession session;

    public DrmSessionReleaser(DefaultDrmSession defaultDrmSession) {
        this.session = defaultDrmSession;
    }

    @Override
    public final void run() {
        this.session.e(null);
    }
}
