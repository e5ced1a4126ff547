/*
 * Presents a MutableEventFlow as a readable, collectable flow and stores a job with it. getValue
 * and collect go directly to the upstream. buffer returns this same object for a narrow set of
 * settings and hands every other setting to ChannelFactory.createChannelFlow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ParentJob;
import kotlinx.coroutines.channels.BufferOverflow;

public final class JobBoundFlow<T> implements ReadableValue<T>, Flow, StateValueSource<T> {

    private final Job job;

    public final ReadableValue<T> upstream;

    public JobBoundFlow(MutableEventFlow mutableEventFlow, ParentJob job) {
        this.upstream = mutableEventFlow;
        this.job = job;
    }

    @Override // unnamed.ReadableValue
    public final T getValue() {
        return this.upstream.getValue();
    }

    @Override // unnamed.Flow4, unnamed.ReadableValue
    public final Object collect(CollectorInterface collectorInterface, Continuation continuation) {
        return this.upstream.collect(collectorInterface, continuation);
    }

    // Buffering that only keeps the latest value changes nothing here, so this flow is returned as is.
    @Override // unnamed.Flow4
    public final Flow<T> buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Returns this only for capacity 0, 1 or -2 combined with DROP_OLDEST. Capacity 1 with
        // SUSPEND, or capacity 64 with DROP_OLDEST, builds a channel flow instead.
        if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
            return ChannelFactory.createChannelFlow(this, context, capacity, onBufferOverflow);
        }
        return this;
    }
}
