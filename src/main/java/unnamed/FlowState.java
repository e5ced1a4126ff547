/*
 * Immutable holder that bundles a flow with the buffer capacity, overflow policy and coroutine
 * context it is to be collected under.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowState<T> {
    public final Flow<T> flow;
    public final int bufferSize;
    public final BufferOverflow overflow;
    public final CoroutineContext context;

    /**
     * The parameter order differs from the field order: size and overflow come first, then the
     * flow, then the context.
     */
    public FlowState(int bufferSize, BufferOverflow bufferOverflow, Flow flow4, CoroutineContext coroutineContext) {
        this.flow = flow4;
        this.bufferSize = bufferSize;
        this.overflow = bufferOverflow;
        this.context = coroutineContext;
    }
}
