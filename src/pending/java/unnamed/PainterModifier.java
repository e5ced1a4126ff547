/*
 * Appends a PainterElement to a modifier chain after filling defaulted arguments from the mask.
 * Bit 4 gives centre alignment, bit 16 gives alpha 1.0 and bit 32 gives no colour filter; painter
 * and contentScale are always used as passed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Alignment;

public final class PainterModifier {
    public static Modifier paint(Modifier modifier, DrawPainter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilterSpec colorFilter, int defaults) {
        if ((defaults & 4) != 0) {
            alignment = Alignment.Companion.getCenter();
        }
        if ((defaults & 16) != 0) {
            alpha = 1.0f;
        }
        if ((defaults & 32) != 0) {
            colorFilter = null;
        }
        return modifier.then(new PainterElement(painter, alignment, contentScale, alpha, colorFilter));
    }
}
