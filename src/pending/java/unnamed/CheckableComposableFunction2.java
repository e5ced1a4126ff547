/*
 * Stores one set of toggle arguments and, on each two-argument call, passes them with the supplied
 * composer to CheckableToggle.Content. Because every field is final, repeated calls send identical
 * arguments and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays Content with the arguments captured at construction. The composer comes from the call,
 * and changedArg is ignored.
 */
public final class CheckableComposableFunction2 implements Function2 {
    /**
     * Stored as given; each invoke derives the flags it forwards from this same value, so the
     * stored value itself never changes.
     */
    public final int changed;
    public final int defaults;
    public final CheckStyle colors;
    public final TextStyle2 interactionSource;
    public final boolean isChecked;
    public final boolean isEnabled;
    public final Function1 onCheckedChange;
    public final float scale;
    public final SwitchColors shape;

    /**
     * Argument order follows Content's parameters, except that Content receives the composer
     * between interactionSource and the flags.
     */
    public CheckableComposableFunction2(boolean isEnabled, boolean isChecked, float scale, CheckStyle colors, SwitchColors shape, Function1 onCheckedChange, TextStyle2 interactionSource, int changed, int defaults) {
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.scale = scale;
        this.colors = colors;
        this.shape = shape;
        this.onCheckedChange = onCheckedChange;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer makes this cast throw ClassCastException before
        // Content runs.
        Composer composer = (Composer) composerArg;
        boolean isEnabled = this.isEnabled;
        boolean isChecked = this.isChecked;
        float scale = this.scale;
        CheckStyle colors = this.colors;
        SwitchColors shape = this.shape;
        Function1 onCheckedChange = this.onCheckedChange;
        TextStyle2 interactionSource = this.interactionSource;
        int changed = this.changed;
        int defaults = this.defaults;
        // Bit 0 of the stored changed flags is set before updateChangedFlags. The defaults are
        // passed through as stored.
        CheckableToggle.Content(isEnabled, isChecked, scale, colors, shape, onCheckedChange, interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // Every call that returns ends with Unit.INSTANCE, so callers get no data back.
        return Unit.INSTANCE;
    }
}
