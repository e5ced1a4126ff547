/*
 * Supplier that returns PLYEventProperties.g() anew on each call, holding no state of its own.
 */
package unnamed;

import io.fenteno.models.PLYEventProperties;

import kotlin.jvm.functions.Function0;

public final class EventPropertiesProvider implements Function0 {

    @Override
    public final Object invoke() {
        return PLYEventProperties.g();
    }
}
