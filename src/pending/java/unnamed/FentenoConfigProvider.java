/*
 * Returns whatever PLYManager.c() gives at each call, and the class holds no state.
 */
package unnamed;

import io.fenteno.managers.PLYManager;

import kotlin.jvm.functions.Function0;

public final class FentenoConfigProvider implements Function0 {
    @Override
    public final Object invoke() {
        return PLYManager.c();
    }
}
