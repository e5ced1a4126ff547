/*
 * Converts values between two paired lookup tables by piecewise-linear interpolation, in either
 * direction, and bases equality and hashing on the table contents. The constructor rejects tables
 * of unequal or zero length. Both conversions share one static interpolate helper, with the table
 * arguments swapped.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FontScaleEntry {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // The later binary search needs each table sorted in ascending order, and that is not
        // checked here.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            Errors.fail("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float dpToSp(float f) {
        return Interpolator2.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float spToDp(float f) {
        return Interpolator2.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof FontScaleConverter)) {
                return false;
            }
            FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
            if (!Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) || !Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the from-table hash plus the to-table hash, consistent with equals,
        // which compares contents.
        return Arrays.hashCode(this.toDpValues) + Arrays.hashCode(this.fromSpValues) * 31;
    }

    @Override
    public final String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(this.fromSpValues) + ", toDpValues=" + Arrays.toString(this.toDpValues) + '}';
    }

    public static final class Interpolator2 {
        public static final float interpolate(float value, float[] fromValues, float[] toValues) {
            float upperTo;
            float lowerTo;
            float lowerFrom;
            float upperFrom;
            float absValue = Math.abs(value);
            float sign = Math.signum(value);
            // Works on the magnitude and reapplies the sign at the end, so -15 maps like 15 and is
            // then negated.
            int index = Arrays.binarySearch(fromValues, absValue);
            if (index >= 0) {
                // An exact table hit returns the paired value directly.
                return toValues[index] * sign;
            }
            int upper = (-index) - 1;
            int lower = upper - 1;
            // Beyond the last entry, the value is scaled by the last pair's ratio. For example,
            // with from {10,20} and to {15,30}, value 40 gives 30/20 times 40, which is 60.
            if (lower >= fromValues.length - 1) {
                float lastFrom = fromValues[fromValues.length - 1];
                float lastTo = toValues[fromValues.length - 1];
                return lastFrom == 0.0f ? 0.0f : (lastTo / lastFrom) * value;
            }
            // Below the first entry, interpolation starts from (0,0), so value 5 gives 7.5 with
            // the tables above.
            if (lower == -1) {
                upperFrom = fromValues[0];
                upperTo = toValues[0];
                lowerFrom = 0.0f;
                lowerTo = 0.0f;
            } else {
                lowerFrom = fromValues[lower];
                upperFrom = fromValues[upper];
                lowerTo = toValues[lower];
                upperTo = toValues[upper];
            }
            float fraction;
            if (lowerFrom == upperFrom) {
                fraction = 0.0f;
            } else {
                // Between entries, value 15 gives a fraction of 0.5 and a result of 15 plus 15
                // times 0.5, which is 22.5.
                fraction = (absValue - lowerFrom) / (upperFrom - lowerFrom);
            }
            return ((upperTo - lowerTo) * Math.max(0.0f, Math.min(1.0f, fraction)) + lowerTo) * sign;
        }
    }
}
