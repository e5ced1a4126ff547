/*
 * Runnable that forwards a load event, with its pair of index and media period id and its sample
 * info, to a call on the owner's outer source object.
 */
package unnamed;
import androidx.media3.exoplayer.source.LoadEventInfo;

import android.util.Pair;

public final class MediaSourceLoadRunnable implements Runnable {
    public final LoadEventInfo callback;
    public final Pair args;
    public final androidx.media3.exoplayer.i.a owner;
    public final SampleInfo listener;

    public MediaSourceLoadRunnable(androidx.media3.exoplayer.i.a aVar, Pair pair, LoadEventInfo loadEventInfo, SampleInfo sampleInfo) {
        this.owner = aVar;
        this.args = pair;
        this.callback = loadEventInfo;
        this.listener = sampleInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.media3.exoplayer.source.i iVar = this.owner.this$0.h;
        Pair pair = this.args;
        // pair.first must be a non-null Integer and pair.second a MediaPeriodId, or this throws
        // when it runs.
        iVar.G(((Integer) pair.first).intValue(), (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) pair.second, this.callback, this.listener);
    }
}
