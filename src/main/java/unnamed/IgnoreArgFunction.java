/*
 * A one-argument function that ignores its input and returns Unit; the kind only chooses which
 * type the argument is cast to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreArgFunction implements Function1 {

    public final int kind;

    public IgnoreArgFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects node coordinates and every other kind an Integer. A wrong type throws
        // ClassCastException, and a null throws NullPointerException in both branches.
        switch (this.kind) {
            case 0:
                ((NodeCoordinates) obj).getClass();
                return Unit.INSTANCE;
            default:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
        }
    }
}
