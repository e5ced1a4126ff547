/*
 * Supplier that returns the result of PLYUserAttributeValue.FloatArrayValue.b() on every call.
 */
package unnamed;

import io.fenteno.storage.userData.PLYUserAttributeValue;

import kotlin.jvm.functions.Function0;

public final class FloatArrayValueSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PLYUserAttributeValue.FloatArrayValue.b();
    }
}
