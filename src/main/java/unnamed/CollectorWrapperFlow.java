/*
 * Collecting this flow collects the upstream flow through a FlowCollectorWrapper built around the
 * given collector, so upstream values reach the caller's collector through that wrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorWrapperFlow implements Flow {
    public final Flow upstream;

    public CollectorWrapperFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollectorWrapper wrapper = new FlowCollectorWrapper<>(collector);
        Object objAwait = upstream.collect(wrapper, continuation);
        // A suspended upstream passes the suspension marker straight up so the caller resumes
        // later; any other result becomes Unit.
        return objAwait == CoroutineSingletons.COROUTINE_SUSPENDED ? objAwait : Unit.INSTANCE;
    }
}
