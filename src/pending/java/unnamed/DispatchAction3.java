package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument action selected by {@code kind}:
 *  - kind 0: passes a default settings action to the target callback;
 *  - otherwise: navigates the target navigator to the settings screen.
 */
public final class DispatchAction3 implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * target must be a Function1 when kind is 0 and a Navigator otherwise; a mismatch surfaces as
     * ClassCastException in invoke, not here.
     */
    public DispatchAction3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(new PlayerAction.Settings2(SettingsType.DEFAULT));
                // Both branches return Unit.
                return kotlin.Unit.INSTANCE;
            default:
                Navigator navigator = (Navigator) this.target;
                Navigator.DefaultImpls.navigate$default(navigator, SettingsScreen.INSTANCE, null, 6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
