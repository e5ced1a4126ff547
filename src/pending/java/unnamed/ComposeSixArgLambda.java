/*
 * Composable lambda that shows the user profile screen from a scope and user settings. It fills in
 * the change bits for the second and third arguments, then either renders or skips the group. The
 * first argument is ignored and the fourth is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class ComposeSixArgLambda implements Function6 {
    @Override
    public final Object invoke(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6) {
        final jl5 scope = (jl5) arg2;
        final FlowEmitter userSettings = (FlowEmitter) arg3;
        final ConnexionVariant persistentListStateName = (ConnexionVariant) arg4;
        final Composer composer = (Composer) arg5;
        int n = (int) arg6;
        scope.getClass();
        userSettings.getClass();
        persistentListStateName.getClass();
        // When bits 0x30 are unset, the composer is asked, using changedInstance when bit 0x40 is
        // set, and the result is recorded as 32 for changed or 16 for same.
        if ((n & 0x30) == 0x0) {
            int n2;
            if ((n & 0x40) == 0x0) {
                n2 = (composer.changed(scope) ? 32 : 16);
            } else {
                n2 = (composer.changedInstance(scope) ? 32 : 16);
            }
            n |= n2;
        }
        // The third argument is handled the same way in bits 0x180, with 0x200 selecting
        // changedInstance: 256 means changed and 128 means same.
        if ((n & 0x180) == 0x0) {
            n |= ((((n & 0x200) == 0x0) ? composer.changed(userSettings) : composer.changedInstance(userSettings)) ? 256 : 128);
        }
        // Under mask 0x2091, skipping needs exactly 0x2090, which means both arguments are
        // recorded as same, bit 0x2000 is set and bit 0 is clear.
        if (composer.shouldExecute((n & 0x2091) != 0x2090, n & 0x1)) {
            // Shifting right by 3 moves bits 0x30 and 0x40 to 0x6 and 0x8, and bits 0x180 and
            // 0x200 to 0x30 and 0x40, all kept by mask 0x7E.
            PickerComposablesKt.userProfileScreen(scope, userSettings, null, composer, (n >> 3 & 0x7E));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
