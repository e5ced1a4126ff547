/*
 * Zero-argument action whose behaviour is chosen by kind. target is cast to a different type in
 * each branch, so the kind passed to the constructor must match the object supplied.
 */
package unnamed;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction4 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionFunction4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 returns a value built from a sport object. Kind 1 sends a Triggered event to the
        // view model's channel. Kind 2 runs a wrapped function. Any other kind flips a boolean
        // holder, so true becomes false.
        switch (kind) {
            case 0:
                return androidx.compose.runtime.i.g((JalriliaSport) target);
            case 1:
                ((EventViewModel) target).eventChannel.send(ScreenEvent.Triggered.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                MutableValueHolder holder = (MutableValueHolder) target;
                holder.setValue(!(Boolean) holder.getValue());
                return Unit.INSTANCE;
        }
    }
}
