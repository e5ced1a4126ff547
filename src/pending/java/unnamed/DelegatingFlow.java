/*
 * Flow that forwards every collect call to the wrapped source. flowOn builds a fused flow from
 * this wrapper through ChannelFactory.fuse.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

public final class DelegatingFlow<T> implements TypedSource<T>, Flow, ValueFlow<T> {
    public final TypedSource<T> delegate;
    private final Job job;

    public DelegatingFlow(FlowEmitter receiver, Job job) {
        this.delegate = receiver;
        this.job = job;
    }

    @Override
    public final Flow<T> flowOn(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Passes this wrapper, not the delegate, so the fused flow still collects through the
        // forwarding collect below.
        return ChannelFactory.fuse(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }
}
