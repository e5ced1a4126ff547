/*
 * For one observer entry, moves that observer's record down one lifecycle event at a time toward
 * the machine's target state. The walk ends when the record reaches the target, the machine is
 * stopped, or the guard refuses the observer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleObserver;

public final class StateUpdater6 implements Function1 {
    public final LifecycleOwner3 $effect;
    public final StateMachine $keepAlive;

    public StateUpdater6(StateMachine keepAlive, LifecycleOwner3 effect) {
        this.$keepAlive = keepAlive;
        this.$effect = effect;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        LifecycleObserver errorHolder = (LifecycleObserver) entry.getKey();
        StateMachine.Record record = (StateMachine.Record) entry.getValue();
        while (true) {
            // The target and the stopped flag are read again on every step, so a change made
            // during a transition takes effect before the next step.
            int compareTo = record.state.compareTo(this.$keepAlive.target);
            ArrayList list = this.$keepAlive.path;
            if (compareTo <= 0 || this.$keepAlive.stopped) {
                return Unit.INSTANCE;
            }
            TransitionGuard transitionGuard = this.$keepAlive.guard;
            transitionGuard.getClass();
            errorHolder.getClass();
            // A refusal from the guard ends the walk early and leaves the record above the target.
            if (transitionGuard.policy.allows(errorHolder)) {
                LoaderCallbacks event = LoaderCallbacks.Companion.downFrom(record.state);
                if (event != null) {
                    // The destination state sits on the path only while the transition runs and is
                    // popped right afterwards.
                    list.add(event.toState());
                    record.transition(this.$effect, event);
                    StateChimeModifier.removeLastOrNull(list);
                } else {
                    // If a state above the target has no downward event, the walk cannot continue
                    // and reports a failure naming that state.
                    Errors.fail(record.state, "no event down from ");
                    return null;
                }
            } else {
                return Unit.INSTANCE;
            }
        }
    }
}
