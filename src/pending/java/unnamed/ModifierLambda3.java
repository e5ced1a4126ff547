/*
 * Captures a spinner call's modifier, type, colors and flag words, and reruns
 * SpinnerKt.showSpinner with them whenever invoke receives a composer as its first argument; each
 * call returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays showSpinner with the captured arguments. The changed flags get bit 0 set before
 * conversion; the second argument is unboxed and ignored.
 */
public final class ModifierLambda3 implements Function2 {
    public final Modifier modifier;
    public final int type;
    public final long color;
    public final long trackColor;
    /**
     * Stored raw; invoke ORs in bit 0 before updateChangedFlags on every call, so 4 becomes 5
     * before conversion.
     */
    public final int changed;
    /**
     * Passed to showSpinner unchanged, unlike changed.
     */
    public final int defaults;

    public ModifierLambda3(Modifier modifier, int type, long color, long trackColor, int changed, int defaults) {
        this.modifier = modifier;
        this.type = type;
        this.color = color;
        this.trackColor = trackColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SpinnerKt.showSpinner(this.modifier, this.type, this.color, this.trackColor, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
