package unnamed;

import com.jalrilia.training.JalriliaSport;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared Function0 whose kind decides how callback and target are cast.
 */
public final class ActionRunner14 implements Function0 {
    public final int kind;
    public final Function callback;
    public final Object target;

    public ActionRunner14(Function callback, Object target, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        Function callback = this.callback;

        // Kind 0 needs a Function1 and a JalriliaSport. Any other kind needs a Function0 and a
        // MutableState. Mismatched types throw ClassCastException.
        switch (kind) {
            case 0:
                ((Function1) callback).invoke((JalriliaSport) target);
                break;
            default:
                // Reset the state before running the callback
                Function0 function = (Function0) callback;
                MutableState state = (MutableState) target;
                state.setValue(false);
                function.invoke();
                break;
        }

        return Unit.INSTANCE;
    }
}
