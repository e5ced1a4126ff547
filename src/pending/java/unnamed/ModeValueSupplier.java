/*
 * No-argument supplier chosen by the id: 0 returns Unit, 1 returns HStack.u(), and every other id
 * returns PLYConfiguration.g().
 */
package unnamed;

import io.fenteno.internal.presentation.models.HStack;
import io.fenteno.models.PLYConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeValueSupplier implements Function0 {
    public final /* synthetic */ int $id;

    public /* synthetic */ ModeValueSupplier(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return HStack.u();
            default:
                return PLYConfiguration.g();
        }
    }
}
