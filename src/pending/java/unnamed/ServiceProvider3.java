/*
 * Supplier chosen by kind. Kind 0 creates a new ProvidedService on every call. Any other kind
 * returns whatever PLYEventManager.i() provides.
 */
package unnamed;

import io.fenteno.managers.PLYEventManager;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider3 implements Function0 {
    public final int kind;

    public ServiceProvider3(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, negatives included, falls to the default branch.
        switch (this.kind) {
            case 0:
                return new ProvidedService();
            default:
                return PLYEventManager.i();
        }
    }
}
