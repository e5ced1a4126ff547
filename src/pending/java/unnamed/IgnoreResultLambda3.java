package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreResultLambda3 implements Function1 {
    @Override
    public final Object invoke(final Object placementScope) {
        final y4h.a scope = (y4h.a) placementScope;
        return Unit.a;
    }
}
