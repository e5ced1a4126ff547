/*
 * Runs one of two actions chosen by kind. Kind 0 treats the target as a Navigator, calls back and
 * returns Unit. Any other kind treats it as an OverlaySettingsFragment, closes its navigator and
 * returns Boolean.TRUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TargetAction implements Function0 {
    public final int kind;
    public final Object target;

    public TargetAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((Navigator) target).back();
                return Unit.INSTANCE;
            }
            default: {
                ((OverlaySettingsFragment) target).navigator.close();
                return Boolean.TRUE;
            }
        }
    }
}
