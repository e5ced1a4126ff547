package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoringConsumer implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // Only the cast happens. invoke always returns Unit.
        Placement.Scope scope = (Placement.Scope) value;
        return Unit.INSTANCE;
    }
}
