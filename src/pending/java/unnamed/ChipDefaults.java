/*
 * Holds fixed chip sizes and paddings, and builds chip colors from either a caller color or, when
 * that argument is defaulted, the palette accent color.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ChipColors;

import androidx.compose.runtime.Composer;

public final class ChipDefaults {

    public static final PaddingValuesImpl contentPadding;

    public static final PaddingValuesImpl iconPadding;
    public static final float minWidth = 64;
    public static final float height = 36;
    public static final float borderWidth = 1;

    static {
        float f = 16;
        float f2 = 8;
        // Start and end get 16 while top and bottom get 8, in start, top, end, bottom order.
        contentPadding = new PaddingValuesImpl(f, f2, f, f2);
        float f3 = 8;
        iconPadding = new PaddingValuesImpl(f3, f3, f3, f3);
    }

    public static ChipColors contentColors(long color, Composer composer, int mask) {
        long transparent = Color2.TRANSPARENT;
        // Bit 2 of the mask marks the color argument as defaulted, so the palette accent replaces
        // it; e.g. mask 2 ignores the passed color, mask 0 keeps it.
        if ((mask & 2) != 0) {
            color = ((ColorPalette) composer.consume(LocalColorResolver.colorStateKey)).accentColor();
        }
        StateFactory stateFactory = LocalColorResolver.colorStateKey;
        long paletteContent = ((ColorPalette) composer.consume(stateFactory)).contentColor();
        long localColor = ((Color2) composer.consume(ContentColor.local)).value;
        if (((ColorPalette) composer.consume(stateFactory)).isLight()) {
            ColorInts.toArgb(localColor);
        } else {
            ColorInts.toArgb(localColor);
        }
        long disabledColor = Color2.copy(paletteContent, 14, 0.38f);
        // The first and third slots stay transparent; only the given color and a value derived
        // from the palette content color with a 0.38 factor vary.
        return new ChipColors(transparent, color, transparent, disabledColor);
    }
}
