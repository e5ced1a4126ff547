/*
 * Passes an upstream Flow through unchanged; its job is to carry the context, buffer capacity and
 * overflow policy kept by TransformedFlow. recreate builds a copy with new settings over the same
 * upstream, and collectInto collects the upstream straight into the given collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ConvertedFlowWrapper<T> extends TransformedFlow<T, T> {

    public ConvertedFlowWrapper(Flow upstream, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int mask) {
        // The mask selects defaults: bit 2 uses an empty context, bit 4 a capacity of -3, and bit
        // 8 SUSPEND overflow; a mask of 14 replaces all three.
        super((mask & 4) != 0 ? -3 : i, (mask & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow, upstream, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext);
    }

    @Override
    public final Flow<T> recreate(CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        return new ConvertedFlowWrapper<>(capacity, bufferOverflow, this.flow, context);
    }

    @Override
    public final Flow<T> upstream() {
        return this.flow;
    }

    @Override
    public final Object collectInto(FlowCollector<? super T> flowCollector, Continuation<? super Unit> completion) {
        // A suspended collection returns COROUTINE_SUSPENDED so the caller resumes later; a
        // completed one returns Unit, whatever value collect produced.
        Object result = this.flow.collect(flowCollector, completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public ConvertedFlowWrapper(int i, BufferOverflow bufferOverflow, Flow flow, CoroutineContext coroutineContext) {
        super(i, bufferOverflow, flow, coroutineContext);
    }
}
