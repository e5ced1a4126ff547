/*
 * Draws an icon with a content description, size, padding and tint as a composable, choosing the
 * drawing call by the icon's runtime type, or skipping when the flags and composer allow it.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextIconLambda implements Function2 {
    public final Object icon;
    public final String text;
    public final float size;
    public final long tint;
    public final float padding;

    public TextIconLambda(float size, long tint, float padding, Object icon, String text) {
        this.size = size;
        this.tint = tint;
        this.padding = padding;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Low two bits of 2 mean no change; the composer then skips only if it is also in skipping
        // mode, so flags 2 while skipping skip, but flags 3 always draw.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1464568440);
            Object icon = this.icon;
            // Size is applied to the base modifier first, then padding.
            Modifier modifier = PaddingModifier.padding(PaddingModifier.size(Modifier.Companion, this.size), this.padding);
            // The icon may be an ImageVector or a Painter, each drawn in its own keyed group.
            // Any other type opens an empty group and draws nothing.
            if (icon instanceof ImageVector) {
                composer.startReplaceGroup(-1199680731);
                // Both draw calls receive zeros for their trailing flag arguments.
                PainterImages.IconImage((ImageVector) icon, this.text, modifier, this.tint, composer, 0, 0);
                composer.endReplaceGroup();
            } else if (icon instanceof Painter) {
                composer.startReplaceGroup(-1199676799);
                PainterImages.PainterImage((Painter) icon, this.text, modifier, this.tint, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1464822144);
                composer.endReplaceGroup();
            }
            // Closes the outer group opened before the type check; each branch above closes its
            // own inner group first, so the groups stay paired.
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
