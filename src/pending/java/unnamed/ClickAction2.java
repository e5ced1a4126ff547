/*
 * Zero-argument action chosen by kind. Kind 0 logs a fixed click message and returns Unit; any
 * other kind returns the result of Frame.o().
 */
package unnamed;

import io.fenteno.internal.presentation.models.Frame;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction2 implements Function0 {
    public final int kind;

    public ClickAction2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppLogger.logger.log("You clicked me!");
                return Unit.a;
            default:
                return Frame.o();
        }
    }
}
