/*
 * Zero-argument function serving three actions chosen by the captured $arity: 0 logs a fixed
 * message and returns Unit, 1 returns Frame.r(), and any other value returns
 * androidx.compose.runtime.i.g(null).
 */
package unnamed;

import io.fenteno.internal.presentation.models.Frame;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda9 implements Function0 {
    public final int $arity;

    public ActionLambda9(int i) {
        this.$arity = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        switch (this.$arity) {
            case 0:
                AppLogger.Logger2.log("You clicked me!");
                return Unit.INSTANCE;
            case 1:
                return Frame.r();
            default:
                return androidx.compose.runtime.i.g(null);
        }
    }
}
