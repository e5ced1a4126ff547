/*
 * On every invoke, returns the result of the static PLYApiError.b() call.
 */
package unnamed;

import io.fenteno.models.PLYApiError;

import kotlin.jvm.functions.Function0;

public final class BackendErrorProvider implements Function0 {

    @Override
    public final Object invoke() {
        return PLYApiError.b();
    }
}
