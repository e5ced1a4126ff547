/*
 * A value class pairing a Mapbox ColorTheme with a flag that tells whether it is the style's
 * default. Equality, hashing and the string form use both fields. DEFAULT wraps a theme built from
 * a null value of undefined kind, with the flag set.
 */
package unnamed;

import com.mapbox.bindgen.Value;
import com.mapbox.maps.ColorTheme;
import com.mapbox.maps.StylePropertyValue;
import com.mapbox.maps.StylePropertyValueKind;

import java.util.Objects;

public final class StyleColorTheme {

    public static final StyleColorTheme DEFAULT;

    public final ColorTheme colorTheme;
    public final boolean isStyleDefault;

    static {
        ColorTheme colorThemeObject = ColorTheme.valueOf(
                new StylePropertyValue(Value.nullValue(), StylePropertyValueKind.UNDEFINED)
        );

        // If valueOf returns null, class initialisation fails here instead of storing a null theme
        // in DEFAULT.
        Objects.requireNonNull(colorThemeObject);

        DEFAULT = new StyleColorTheme(colorThemeObject, true);

        ColorTheme.valueOf(new StylePropertyValue(Value.nullValue(), StylePropertyValueKind.UNDEFINED));
    }


    public StyleColorTheme(ColorTheme colorTheme, boolean isStyleDefault) {
        this.colorTheme = colorTheme;
        this.isStyleDefault = isStyleDefault;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(
                new StringBuilder("StyleColorTheme(colorTheme=").append(this.colorTheme).append(", isStyleDefault="),
                this.isStyleDefault, ')');
    }

    @Override
    public final int hashCode() {
        // Result is theme hash * 31 plus 1 or 0, e.g. hash 7 with the flag set gives 218.
        int result = this.colorTheme.hashCode();
        return result * 31 + (this.isStyleDefault ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal. Otherwise it is equal only to another StyleColorTheme with
        // an equal theme and the same flag; null fails the instanceof test and gives false.
        if (this != other) {
            if (other instanceof StyleColorTheme) {
                StyleColorTheme that = (StyleColorTheme) other;
                if (this.colorTheme.equals(that.colorTheme) && this.isStyleDefault == that.isStyleDefault) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
