/*
 * One-argument function whose kind picks the result. Kind 0 null-checks a TypedMap and returns new
 * ChartLayer(0), and kind 1 null-checks a List and returns Unit. Any other kind passes the Integer
 * argument twice to PairFactoryKt.create.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    public final int kind;

    public FunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((TypedMap) obj).getClass();
                return new ChartLayer(0);
            case 1:
                ((List) obj).getClass();
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                return PairFactoryKt.create(num, num);
        }
    }
}
