/*
 * Runnable that, when run, splits the stored Pair into an Integer and a source value and passes
 * both to j0 on the object held in listener.this$0.h.
 */
package unnamed;

import android.util.Pair;

public final class DrmEventRunnable implements Runnable {
    public final androidx.media3.exoplayer.i.a listener;
    public final Pair target;

    public DrmEventRunnable(androidx.media3.exoplayer.i.a aVar, Pair pair) {
        this.listener = aVar;
        this.target = pair;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.media3.exoplayer.drm.a drmListener = this.listener.this$0.h;
        Pair pair = this.target;
        drmListener.j0((Integer) pair.first, (androidx.media3.exoplayer.source.h.b) pair.second);
    }
}
