/*
 * Zero-argument factory whose variant picks the product: 0 returns HeaderButton.a(), and every
 * other value returns PLYEventPropertyPlan.a().
 */
package unnamed;

import io.fenteno.models.HeaderButton;
import io.fenteno.models.PLYEventPropertyPlan;

import kotlin.jvm.functions.Function0;

public final class DefaultFactory4 implements Function0 {
    public final int variant;

    public DefaultFactory4(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HeaderButton.a();
            default:
                return PLYEventPropertyPlan.a();
        }
    }
}
