/*
 * Placement lambda that only casts its argument to a placement scope and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitCallback2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutPlacement.Scope placementScope = (LayoutPlacement.Scope) obj;
        return Unit.a;
    }
}
