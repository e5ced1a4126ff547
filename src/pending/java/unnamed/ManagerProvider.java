/*
 * Supplies whatever PLYManager.a() returns, evaluated anew on each invocation.
 */
package unnamed;

import io.fenteno.managers.PLYManager;

import kotlin.jvm.functions.Function0;

public final class ManagerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return PLYManager.a();
    }
}
