/*
 * Captures a row's title, subtitle, click handler, leading and trailing slots and two flag ints,
 * then on each invoke calls ToggleRowBuilder.build with them and the supplied Composer and returns
 * Unit. The fields are final, so every invoke replays the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowContent2 implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Function2 leading;
    public final Function2 trailing;
    /**
     * Caller's flag bits as captured. invoke ORs in bit 0, so a stored 6 reaches
     * updateChangedFlags as 7, and an odd value passes as is.
     */
    public final int changed;
    /**
     * Handed to build unchanged as its last argument.
     */
    public final int defaults;

    /**
     * Holds the arguments for re-invoking ToggleRowBuilder.build.
     */
    public ButtonRowContent2(String str, String str2, Function0 function0, Function2 function2, Function2 function22,
            int changed, int defaults) {
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.leading = function2;
        this.trailing = function22;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException before build runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // | 1 sets bit 0 before ChangedFlags.update. defaults passes through, and the invoke
        // changed argument is only null-checked.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ToggleRowBuilder.build(this.title, this.subtitle, this.onClick, this.leading, this.trailing, composer, flags,
                this.defaults);
        return Unit.INSTANCE;
    }
}
