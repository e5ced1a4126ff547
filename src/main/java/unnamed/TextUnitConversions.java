/*
 * Converts between packed TextUnit values and plain floats using a density's font scale. At scales
 * of 1.03 and above it switches to a non-linear FontScaleConverter when the factory has one.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

public final class TextUnitConversions {
    public static float toPx(long j, DensityScope2 density) {
        // Rejects every unit type except the one the error message names Sp; only then is the
        // unpacked value scaled.
        if (!TextUnitTypes.typeEquals(TextUnit.unitOf(j), 4294967296L)) {
            ArgumentChecksKt.failIllegalState("Only Sp can convert to Px");
        }
        float value;
        float fontScale;
        if (density.getFontScale() >= 1.03f) {
            // Large font scales use a non-linear converter when one is available.
            FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(density.getFontScale());
            value = TextUnit.floatValue(j);
            if (converter != null) {
                return converter.convertSpToDp(value);
            }
            fontScale = density.getFontScale();
        } else {
            value = TextUnit.floatValue(j);
            fontScale = density.getFontScale();
        }
        // On the linear path, 14 sp at font scale 1.02 gives 14.28.
        return fontScale * value;
    }

    public static long toSp(float f, DensityScope2 density) {
        if (density.getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(density.getFontScale());
            // Inverse of toPx: with no converter, 20 at font scale 2.0 becomes 10, packed with the
            // same unit type.
            return TextUnitOps.packWithType(4294967296L, converter != null ? converter.convertDpToSp(f) : f / density.getFontScale());
        }
        return TextUnitOps.packWithType(4294967296L, f / density.getFontScale());
    }
}
