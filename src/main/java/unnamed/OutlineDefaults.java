/*
 * Outline constants: the outline-variant color token and a width of 1, both assigned once when the
 * class is initialized.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class OutlineDefaults {
    public static final ColorSchemeKeyTokens outlineVariantColor;
    public static final float outlineWidth;

    static {
        ColorSchemeKeyTokens token = ColorSchemeKeyTokens.OutlineVariant;
        outlineVariantColor = token;
        float width = (float) 1;
        outlineWidth = width;
    }
}
