/*
 * Callback that sets the observable flag to false each time it is invoked and returns Unit;
 * repeated calls leave it false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final ObservableState flag;

    public ResetFlagAction(ObservableState observableState) {
        this.flag = observableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.flag.setValue(false);
        return Unit.INSTANCE;
    }
}
