/*
 * Runnable that delivers a load event to a media source listener by unpacking the window index and
 * period id from the pair and calling the listener's L with them and the load data.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class SourceCallbackTask implements Runnable {
    public final androidx.media3.exoplayer.i.a forwarder;
    public final Pair windowAndPeriod;
    public final LoadDataInfo loadData;

    public SourceCallbackTask(androidx.media3.exoplayer.i.a forwarder, Pair pair, LoadDataInfo loadDataInfo) {
        this.forwarder = forwarder;
        this.windowAndPeriod = pair;
        this.loadData = loadDataInfo;
    }

    @Override
    public final void run() {
        // The listener is looked up when the task runs, not when it is created.
        MediaSourceEventListener listener = this.forwarder.this$0.h;
        Pair pair = this.windowAndPeriod;
        int iIntValue = (Integer) pair.first;
        MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) pair.second;
        // A null period id throws here, before the listener is reached.
        periodId.getClass();
        listener.L(iIntValue, periodId, this.loadData);
    }
}
