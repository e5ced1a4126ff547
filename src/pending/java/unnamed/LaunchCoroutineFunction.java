/*
 * Wraps a coroutine scope and a session view model as a one-argument callback, so that each call
 * hands its argument to a new InputBlockingSync coroutine bound to that scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutineFunction implements Function1 {
    public final SessionViewModel viewModelState;
    public final CoroutineScope scope;

    public LaunchCoroutineFunction(CoroutineScope coroutineScope, SessionViewModel sessionViewModel) {
        this.scope = coroutineScope;
        this.viewModelState = sessionViewModel;
    }

    /**
     * Starts InputBlockingSync in scope for each measurement and returns without waiting for it.
     */
    @Override
    public Object invoke(Object p0) {
        // An argument that is not a MeasurementState fails here with ClassCastException, before
        // anything is launched.
        MeasurementState measurementState = (MeasurementState) p0;
        pb2.d(scope, null, null, new InputBlockingSync(measurementState, viewModelState, null), 3);
        return Unit.INSTANCE;
    }
}
