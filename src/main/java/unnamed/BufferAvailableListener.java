/*
 * Bridges RenderScript buffer-arrival callbacks to a BlurBufferHolder: each new buffer is latched
 * into its Allocation and a Unit token is posted to the holder's frame queue.
 */
package unnamed;

import android.renderscript.Allocation;

import kotlin.Unit;

public final class BufferAvailableListener implements Allocation.OnBufferAvailableListener {
    public final BlurBufferHolder holder;

    public BufferAvailableListener(BlurBufferHolder blurBufferHolder) {
        this.holder = blurBufferHolder;
    }

    /**
     * While the holder is flagged needsUpdate, new buffers are neither received nor signalled.
     */
    @Override
    public final void onBufferAvailable(Allocation allocation) {
        BlurBufferHolder holder = this.holder;
        if (!holder.needsUpdate) {
            // Latching comes before signalling, so whoever takes the token reads the newly arrived
            // buffer.
            allocation.ioReceive();
            ChannelHelpers.offer(holder.frameQueue, Unit.INSTANCE);
        }
    }
}
