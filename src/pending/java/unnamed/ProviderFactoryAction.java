/*
 * Function0 whose result depends on the kind fixed at construction: kind 0 returns
 * PLYConfiguration.j(), and any other kind returns Spacer.k().
 */
package unnamed;

import io.fenteno.internal.presentation.models.Spacer;
import io.fenteno.models.PLYConfiguration;

import kotlin.jvm.functions.Function0;

public final class ProviderFactoryAction implements Function0 {
    public final int kind;

    public ProviderFactoryAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PLYConfiguration.j();
            default:
                return Spacer.k();
        }
    }
}
