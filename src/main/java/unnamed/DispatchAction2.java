/*
 * Zero-argument callback that picks its action from kind and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction2 implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchAction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 treats target as a Navigator and navigates. Any other kind treats target as a
        // one-argument function and passes it DeviceInfo3.CHALLENGE, so a wrongly typed target
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ((Navigator) this.target).navigate();
                break;
            default:
                ((Function1) this.target).invoke(DeviceInfo3.CHALLENGE);
                break;
        }
        return Unit.INSTANCE;
    }
}
