/*
 * Zero-argument supplier that returns the result of PLYConfigurationResponse.a() each time it is
 * invoked.
 */
package unnamed;

import io.fenteno.models.PLYConfigurationResponse;

import kotlin.jvm.functions.Function0;

public final class ConfigurationProvider2 implements Function0 {
    @Override
    public final Object invoke() {
        return PLYConfigurationResponse.a();
    }
}
