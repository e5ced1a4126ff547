/*
 * Small helpers. checkNotNull passes the message to CastGuard.failNull when the value is null, and
 * withModifier chains a FunctionElement wrapping the function onto a modifier. supply returns the
 * FeatureFlags4 supplier's value cast to int and boxed.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ValueChecks implements ValueSupplier9 {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            CastGuard.failNull(message);
        }
    }

    public static final Modifier withModifier(Modifier modifier, Function1 function) {
        return modifier.then(new FunctionElement(function));
    }

    @Override // unnamed.ValueSupplier9
    public Object supply() {
        List flags = ExperimentFlags.flags;
        return Integer.valueOf((int) FeatureFlags4.supplier.get().value());
    }
}
