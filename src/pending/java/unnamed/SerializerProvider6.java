/*
 * Supplier that returns Companion.Companion's serializer on each invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider6 implements Function0 {
    @Override
    public final Object invoke() {
        return Companion.Companion.serializer();
    }
}
