/*
 * An immutable value made of a numerator, a denominator and a float scale, compared and hashed on
 * all three fields.
 */
package unnamed;

public final class Ratio {
    public final int numerator;
    public final int denominator;
    public final float scale;
    public static final Ratio UNIT = new Ratio(0, 0);

    static {
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(3, 36);
    }

    /**
     * The two-argument form fixes scale at 1.0.
     */
    public Ratio(int numerator, int denominator) {
        this(1.0f, numerator, denominator);
    }

    public Ratio(float scale, int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Ratio) {
            Ratio other = (Ratio) obj;
            // All three fields must match exactly, and scale is compared with float ==.
            if (this.numerator == other.numerator && this.denominator == other.denominator && this.scale == other.scale) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: Ratio(1, 2) with scale 1.0 gives ((217 + 1) * 31 + 2) * 31 = 209560, plus the
        // raw bits of 1.0f, 1065353216, for 1065562776; larger values wrap as int overflow.
        return Float.floatToRawIntBits(this.scale) + ((((217 + this.numerator) * 31) + this.denominator) * 31);
    }
}
