/*
 * Zero-argument callback whose kind picks the action. Kind 0 calls refresh on a MainViewModel
 * target, any other value calls reset on a ScreenViewModel target, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                com.jalrilia.MainViewModel mainVm = (com.jalrilia.MainViewModel) target;
                mainVm.refresh();
                return Unit.a;
            default:
                // The target's type must match the kind; a mismatch fails with ClassCastException.
                ScreenViewModel vm = (ScreenViewModel) target;
                vm.reset();
                return Unit.a;
        }
    }
}
