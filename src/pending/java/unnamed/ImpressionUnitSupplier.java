/*
 * Zero-argument supplier that returns the result of ImpressionUnit.a() when mode is 0, and Unit
 * for every other mode.
 */
package unnamed;

import io.fenteno.models.ImpressionUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImpressionUnitSupplier implements Function0 {
    public final int mode;

    public ImpressionUnitSupplier(int newVal) {
        this.mode = newVal;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Nothing is cached here, so each invoke makes a new call.
                return ImpressionUnit.a();
            default:
                return Unit.INSTANCE;
        }
    }
}
