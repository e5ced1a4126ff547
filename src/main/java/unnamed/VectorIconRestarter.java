/*
 * Keeps the arguments of one PainterImages.IconImage call so Compose can repeat that call with the
 * composer it passes to invoke. Every field is final and set once in the constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls PainterImages.IconImage again with the captured arguments.
 */
public final class VectorIconRestarter implements Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector image;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    /**
     * The bit flags and defaults mask handed back to IconImage, unchanged, on each replay.
     */
    public final int changed;
    public final int defaults;

    public VectorIconRestarter(androidx.compose.ui.graphics.vector.ImageVector image, String contentDescription, Modifier modifier, long tint, int changed, int defaults) {
        this.image = image;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The lowest bit of the captured changed flags is set before updateChangedFlags is
        // applied.
        PainterImages.IconImage(this.image, this.contentDescription, this.modifier, this.tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
