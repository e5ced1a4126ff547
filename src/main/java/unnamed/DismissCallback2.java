/*
 * Selection callback that passes the chosen training mode to the wrapped callback and then sets
 * the visibility state to false. A null argument throws at getClass before the callback runs, so
 * the state is left unchanged in that case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissCallback2 implements Function1 {
    public final Function1 $callback;
    public final MutableState $visibilityState$delegate;

    public DismissCallback2(MutableState mutableState, Function1 function1) {
        this.$callback = function1;
        this.$visibilityState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingMode trainingMode = (TrainingMode) obj;
        trainingMode.getClass();
        this.$callback.invoke(trainingMode);
        Boolean bool = Boolean.FALSE;
        this.$visibilityState$delegate.setValue(bool);
        return Unit.INSTANCE;
    }
}
