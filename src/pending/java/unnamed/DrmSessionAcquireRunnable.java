/*
 * When run, and only if the manager that owns the holder has a nonzero p and the holder's d is
 * false, stores the result of manager.e(t, holder.b, format, false) in holder.c and adds the
 * holder to manager.n.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;

public final class DrmSessionAcquireRunnable implements Runnable {
    public final DefaultDrmSessionManager.c holder;
    public final androidx.media3.common.a format;

    public DrmSessionAcquireRunnable(DefaultDrmSessionManager.c holder, androidx.media3.common.a format) {
        this.holder = holder;
        this.format = format;
    }

    @Override
    public final void run() {
        DefaultDrmSessionManager.c holder = this.holder;
        DefaultDrmSessionManager manager = holder.this$0;
        if (manager.p != 0 && !holder.d) {
            Looper t = manager.t;
            // getClass throws NullPointerException if t is null, before e is called.
            t.getClass();
            holder.c = manager.e(t, holder.b, format, false);
            manager.n.add(holder);
        }
    }
}
