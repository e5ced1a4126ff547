/*
 * Builds a lookup table once, at class load, that turns a SecureFlagPolicy ordinal into a branch
 * number for a switch.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

// Maps SecureFlagPolicy ordinals to the branches of a when expression.
public final class InheritModeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table has one slot per enum constant and is indexed by ordinal, so a slot left at 0
        // matches no branch.
        int[] mapping = new int[SecureFlagPolicy.values().length];
        // Each write is guarded, so a constant missing from the runtime enum leaves its slot at 0
        // instead of failing class initialisation.
        try {
            SecureFlagPolicy mode = SecureFlagPolicy.Inherit;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SecureFlagPolicy mode = SecureFlagPolicy.Inherit;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SecureFlagPolicy mode = SecureFlagPolicy.Inherit;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
