package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredValueLambda implements Function0 {
    public final Object source;
    public final int switchingField;

    public DeferredValueLambda(Object obj, int i) {
        this.switchingField = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.switchingField;
        Object obj = this.source;
        // Case 0 runs source as a Function0 and returns Unit. Other cases return the Offset held
        // by source (a value class: equal to any Offset with the same packed value).
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                return (Offset) ((MutableState) obj).getValue();
        }
    }
}
