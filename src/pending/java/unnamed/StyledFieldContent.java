/*
 * Captures the fifteen arguments of one StyledField call so the call can be run again with only a
 * Composer supplied. The constructor copies each argument into a final field, and invoke passes
 * them back in parameter order, with the three flag words last.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ActionButtonsKt.StyledField with the captured arguments and flag words. The Integer
 * given to invoke is only null-checked.
 */
public final class StyledFieldContent implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    public final float elevation;
    public final boolean enabled;
    public final int option;
    public final ButtonColors3 border;
    /**
     * Stored as given. invoke ORs in bit 0 only when it makes the call, so the field never changes
     * and every run sends the same value.
     */
    public final int changedFlags;
    public final TextStyle2 indicator;
    /**
     * Passed through updateChangedFlags unchanged, in the slot after the first word.
     */
    public final int changedFlagsHigh;
    public final TimelineFactory colors;
    /**
     * Passed as StyledField's last argument and never goes through updateChangedFlags.
     */
    public final int defaultFlags;
    public final float width;
    public final ShapeSpec shape;
    public final boolean selected;

    /**
     * invoke passes the fields in this parameter order, not in the order they are declared above.
     */
    public StyledFieldContent(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean selected, TimelineFactory colors, ShapeSpec shape, float elevation, ButtonColors3 border, float width, TextStyle2 indicator, int option, int changedFlags, int changedFlagsHigh, int defaultFlags) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.width = width;
        this.indicator = indicator;
        this.option = option;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here, before
        // StyledField runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the first flag word before updateChangedFlags, so 6 becomes 7. The
        // second word and defaultFlags pass through unchanged.
        ActionButtonsKt.StyledField(this.label, this.onClick, this.modifier, this.enabled, this.selected, this.colors, this.shape, this.elevation, this.border, this.width, this.indicator, this.option, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsHigh), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
