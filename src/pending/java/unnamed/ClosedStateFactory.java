/*
 * Zero-argument function with two behaviors: built from a Function1 it returns a new
 * OpenCloseState starting Closed with that function, built from a TrainingViewModel2 it sets that
 * model invisible and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClosedStateFactory implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // kind is fixed by the constructor used: 0 for the Function1 one, 1 for the view model.
        switch (kind) {
            case 0:
                OpenCloseValue initialValue = OpenCloseValue.Closed;
                return new OpenCloseState(initialValue, (Function1) target);
            default:
                ((TrainingViewModel2) target).setVisible(false);
                return Unit.INSTANCE;
        }
    }

    public ClosedStateFactory(Function1 target) {
        this.kind = 0;
        OpenCloseValue initialValue = OpenCloseValue.Closed;
        this.target = target;
    }

    public ClosedStateFactory(TrainingViewModel2 target) {
        this.kind = 1;
        this.target = target;
    }
}
