/*
 * Supplier whose result depends on kind: 0 returns Unit, and any other kind returns the result of
 * PLYPrivacyManager.a().
 */
package unnamed;

import io.fenteno.managers.PLYPrivacyManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyManagerProvider implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return PLYPrivacyManager.a();
        }
    }

    /**
     * Any value other than 0 takes the default branch.
     */
    public PrivacyManagerProvider(int i) {
        this.kind = i;
    }
}
