/*
 * Static helpers: one raises an IndexOutOfBoundsException carrying the given message, and the
 * other fills defaulted fusion arguments from a bit mask before fusing a flow.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class ChannelUtils {
    public static void throwIndexOutOfBoundsException(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Each set bit in mask replaces one argument: bit 1 sets the context to EmptyCoroutineContext,
     * bit 2 sets capacity to -3, and bit 4 sets overflow to SUSPEND. For example, mask 5 keeps
     * only the caller's capacity.
     */
    public static Flow collectWithDefaults(FusibleFlow fusibleFlow, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            capacity = -3;
        }
        if ((mask & 4) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        return fusibleFlow.fuse(coroutineContext, capacity, bufferOverflow);
    }
}
