/*
 * Function whose behaviour depends on kind. Kind 0 takes the owner as a parameter name and the
 * argument as a value, and writes both into the given ActionEvent. Any other kind takes its input
 * as a map entry pairing a lifecycle observer with its state record. It then moves that observer
 * up one event at a time toward the registry's target state, stopping early if the registry is
 * interrupted or the observer has been removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class StateChangeAction implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public StateChangeAction(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                final String parameter = (String) owner;
                final String value = (String) argument;
                ActionEvent event = (ActionEvent) object;
                // getClass() serves as a null check: a null event throws NullPointerException
                // here.
                event.getClass();

                ActionDispatcher5.setParameter(event, parameter);
                PropertyKey key = PropertyKeys.valueKey;
                KProperty property = ActionDispatcher5.properties[0];
                event.set(key, value);
                return Unit.INSTANCE;
            }
            default: {
                final ObserverRegistry registry = (ObserverRegistry) owner;
                final LifecycleHost lifecycleOwner = (LifecycleHost) argument;
                Map.Entry entry = (Map.Entry) object;
                // Same null check, this time on the map entry.
                entry.getClass();
                LifecycleObserver observer = (LifecycleObserver) entry.getKey();
                ObserverRegistry.Entry state = (ObserverRegistry.Entry) entry.getValue();

                // Moves the observer up one state at a time until it reaches the registry's state.
                while (true) {
                    // Stops as soon as the observer's state is at or above targetState. For
                    // example, an observer in CREATED with target STARTED gets one more step.
                    if (state.current.compareTo(registry.targetState) >= 0 || registry.interrupted) {
                        return Unit.INSTANCE;
                    }

                    ObserverMap handler = registry.observers;
                    handler.getClass();
                    observer.getClass();
                    // Checked again on every step, because dispatching an event can remove the
                    // observer from the registry.
                    if (!handler.map.contains(observer)) {
                        return Unit.INSTANCE;
                    }

                    // The current state is pushed onto parentStates before dispatch, and yf3.B is
                    // called with the stack after it returns.
                    ArrayList stack = registry.parentStates;
                    stack.add(state.current);
                    Lifecycle.a.a_2 event = Lifecycle.a.Companion;
                    Lifecycle.State current = state.current;
                    event.getClass();
                    // Asks for the event one state above the current one; null means there is
                    // none, which ends in Errors.fail.
                    Lifecycle.a upEvent = Lifecycle.a.a_2.b(current);
                    if (upEvent == null) {
                        break;
                    }

                    state.dispatchEvent(lifecycleOwner, upEvent);
                    yf3.B(stack);
                }

                // Reached only when the current state has no up event.
                Errors.fail(state.current, "no event up from ");
                return null;
            }
        }
    }
}
