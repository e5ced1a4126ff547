/*
 * A zero-argument action whose mode picks the navigation: mode 0 calls navigateBack on the target,
 * and any other mode navigates to NavRoute.ROOT. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableAction2 implements Function0 {

    public final int mode;
    public final Navigator target;

    public SwitchableAction2(Navigator target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every nonzero mode takes the default branch, so modes 1 and 7 both go to ROOT.
        switch (mode) {
            case 0: {
                this.target.navigateBack();
                return Unit.INSTANCE;
            }
            default: {
                Navigator.DefaultImpls.navigate(target, NavRoute.ROOT, null, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
