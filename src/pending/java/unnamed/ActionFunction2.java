/*
 * One-argument Kotlin function whose kind selects the behaviour. Kind 0 treats the argument as a
 * ControlEvent and calls isEnabled(6) on a PlayerControl target. Any other kind passes a
 * CoroutineJob target and a Throwable argument to a helper and returns that helper's result.
 */
package unnamed;

import io.fenteno.ext.presentation.PLYPresentationDslKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction2 implements Function1 {
    public final int kind;
    public final Object target;

    public ActionFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                PlayerControl control = (PlayerControl) target;
                ((ControlEvent) obj).getClass();
                control.isEnabled(6);
                return Unit.INSTANCE;
            }
            default:
                return PLYPresentationDslKt.a((CoroutineJob) target, (Throwable) obj);
        }
    }
}
