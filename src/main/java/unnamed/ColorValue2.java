/*
 * Wraps a Mapbox bindgen Value as a color setting whose equality and hash code are taken from the
 * wrapped Value. INITIAL is a sentinel built from a string Value, and it is the only instance for
 * which isEnabled returns false.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class ColorValue2 implements MapboxValueProvider {
    public static final ColorValue2 INITIAL = new ColorValue2(Objects.requireNonNull(Value.valueOf("ColorValue.INITIAL")));
    public final Value value;

    static {
        Value.nullValue();
    }

    public ColorValue2(Value value) {
        this.value = value;
    }

    @Override
    public final boolean isEnabled() {
        // The check is by identity, so a different ColorValue2 wrapping an equal Value still
        // equals INITIAL yet reports enabled.
        return this != INITIAL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ColorValue2)) {
                return false;
            }
            if (!this.value.equals(((ColorValue2) obj).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Value getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ColorValue(value=" + this.value + ")";
    }
}
