/*
 * Supplier that returns the result of ImpressionCap.a() on every call.
 */
package unnamed;

import io.fenteno.models.ImpressionCap;

import kotlin.jvm.functions.Function0;

public final class ImpressionCapProvider implements Function0 {

    @Override
    public final Object invoke() {
        return ImpressionCap.a();
    }
}
