package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class FlowState<T> {
    public final Flow4<T> flow;
    public final int bufferSize;
    public final BufferOverflow overflow;
    public final CoroutineContext context;

    public FlowState(int bufferSize, BufferOverflow bufferOverflow, Flow4 flow4, CoroutineContext coroutineContext) {
        this.flow = flow4;
        this.bufferSize = bufferSize;
        this.overflow = bufferOverflow;
        this.context = coroutineContext;
    }
}
