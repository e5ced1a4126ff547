/*
 * Implements Compose's FontScaleConverter with one stored factor and gives it value semantics, so
 * two converters with the same factor are equal and hash alike.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

/**
 * Converts between unscaled and scaled sizes by one factor. convertSpToDp multiplies and
 * convertDpToSp divides, so 10 at scale 1.5 becomes 15 and then converts back to 10.
 */
public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float convertDpToSp(float scaledValue) {
        // A factor of 0 yields Infinity or NaN here, by float division rules.
        return scaledValue / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float value) {
        return value * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter linearFontScaleConverter = (LinearFontScaleConverter) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
        // floatToIntBits in hashCode.
        return Float.compare(this.fontScale, linearFontScaleConverter.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.fontScale);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinearFontScaleConverter(fontScale=");
        // Appends the factor and a closing parenthesis through AppendUtils.appendAndBuild.
        return AppendUtils.appendAndBuild(sb, this.fontScale, ')');
    }
}
