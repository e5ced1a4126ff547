/*
 * Carries a load error and its context so it can be delivered later by whatever runs it: run
 * unpacks ids into an Integer and a MediaPeriodId and hands all six values, in constructor order,
 * to f0 on forwardingListener.this$0.h.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class LoadErrorReporter implements Runnable {
    public final androidx.media3.exoplayer.i.a forwardingListener;
    public final Pair ids;
    public final LoadDetails loadDetails;
    public final SampleInfo sampleInfo;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorReporter(androidx.media3.exoplayer.i.a forwardingListener, Pair pair, LoadDetails loadDetails, SampleInfo sampleInfo, IOException iOException, boolean z) {
        this.forwardingListener = forwardingListener;
        this.ids = pair;
        this.loadDetails = loadDetails;
        this.sampleInfo = sampleInfo;
        this.error = iOException;
        this.wasCanceled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.media3.exoplayer.source.i target = this.forwardingListener.this$0.h;
        Pair pair = this.ids;
        // ids.first must be a non-null Integer and ids.second a MediaPeriodId, or the cast or
        // unboxing throws.
        target.f0(((Integer) pair.first).intValue(), (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) pair.second, this.loadDetails, this.sampleInfo, this.error, this.wasCanceled);
    }
}
