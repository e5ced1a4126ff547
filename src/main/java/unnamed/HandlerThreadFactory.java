/*
 * Supplies a new, unstarted HandlerThread on each get call, named with the fixed prefix plus this
 * index, e.g. index 2 ends in ":2".
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements ContextSupplierBase {

    public final int index;

    public HandlerThreadFactory(int index) {
        this.index = index;
    }

    @Override // unnamed.ContextSupplierBase
    public final Object get() {
        return new HandlerThread("ExoPlayer:MediaCodecQueueingThread:" + this.index);
    }
}
