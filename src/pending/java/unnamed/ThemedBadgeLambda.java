/*
 * Restart lambda that replays a TextComponentsKt.ExpandableText call with the stored modifier,
 * variant, title, tint, size, shape and enabled flag.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedBadgeLambda implements Function2 {
    public final Modifier modifier;
    public final int variant;
    public final String title;
    public final long tint;
    public final int size;
    public final ExpandableTextLabels shape;
    public final boolean enabled;

    /**
     * textColor is stored as tint and passed in that argument slot.
     */
    public ThemedBadgeLambda(Modifier modifier, int variant, String title, long textColor, int size, ExpandableTextLabels shape, boolean enabled, int changed) {
        this.modifier = modifier;
        this.variant = variant;
        this.title = title;
        this.tint = textColor;
        this.size = size;
        this.shape = shape;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) num).getClass();
        // The flag word is the constant 12607495 run through updateChangedFlags rather than a
        // stored value. The Integer argument is only null-checked.
        TextComponentsKt.ExpandableText(this.modifier, this.variant, title, tint, this.size, this.shape, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(12607495));
        return Unit.INSTANCE;
    }
}
