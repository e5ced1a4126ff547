/*
 * Accepts an ActionEvent, throwing NullPointerException on null, and otherwise does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreResultLambda2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((ActionEvent) obj).getClass();
        return Unit.a;
    }
}
