/*
 * Returns the same ValueHolder.Default.INSTANCE object on every invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier5 implements Function0 {
    @Override
    public final Object invoke() {
        return ValueHolder.Default.INSTANCE;
    }
}
