/*
 * One Function1 class standing for four callbacks, picked by kind: forwarding a Pair to a wrapped
 * function, setting a date state's year from a PickerMode value, returning a focus helper's state
 * for an item, and passing a Float to a frame duration.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiplexAction implements Function1 {
    public final int kind;
    public final Object target;

    public MultiplexAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 it = (Function1) this.target;
                Pair pair = (Pair) obj;
                // getClass throws on a null Pair, so a null is never forwarded.
                pair.getClass();
                it.invoke(pair);
                return Unit.INSTANCE;
            case 1:
                DatePickerDateState dateState = (DatePickerDateState) this.target;
                PickerMode pickerMode = (PickerMode) obj;
                dateState.setYear(pickerMode.value);
                return Unit.INSTANCE;
            case 2:
                FocusHelper focusHelper = (FocusHelper) this.target;
                ((ItemView) obj).getClass();
                // The only branch that returns something other than Unit; the item is only checked
                // for null.
                return focusHelper.state;
            default:
                FrameDuration frameDuration = (FrameDuration) this.target;
                frameDuration.update((Float) obj);
                return Unit.INSTANCE;
        }
    }
}
