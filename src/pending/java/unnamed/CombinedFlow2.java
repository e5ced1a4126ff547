/*
 * Flow that merges two cold flows through a three-argument combiner. Each collect builds a fresh
 * CombinedFlowCollector and runs it in a scope via CoroutineScopes.runScoped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class CombinedFlow2 implements Flow {
    public final ColdFlow first;
    public final ColdFlow second;
    public final Function3 combiner;

    public CombinedFlow2(ColdFlow flow1, ColdFlow flow2, Function3 combiner) {
        this.first = flow1;
        this.second = flow2;
        this.combiner = combiner;
    }

    @Override
    public final Object collect(FlowCollector $receiver, Continuation $completion) {
        Object result = CoroutineScopes.runScoped(new CombinedFlowCollector(first, second, $receiver, combiner, null), $completion);
        // The suspension marker is passed through so the caller suspends; any other result means
        // collection finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
