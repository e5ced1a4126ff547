/*
 * Holds a shared default colour: an opaque sRGB value with red and green at 0.1 and blue at 0.
 */
package unnamed;

public final class ColorConstants {
    public static final ColorValue DefaultColor = new ColorValue(androidx.compose.ui.graphics.ColorKt.Color(0.1f, 0.1f, 0f, 1f,
        androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb()));
}
