/*
 * Immutable 2D point with exact value equality, a hash built from both coordinates, a
 * parenthesised string form and a static Euclidean distance from ZXing's MathUtils.
 */
package unnamed;

public class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public static float distance(FloatPoint floatPoint, FloatPoint floatPoint2) {
        return com.google.zxing.common.detector.MathUtils.distance(floatPoint.x, floatPoint.y, floatPoint2.x, floatPoint2.y);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatPoint) {
            FloatPoint floatPoint = (FloatPoint) obj;
            // The comparison is exact, so points that differ only by float rounding are unequal.
            if (this.x == floatPoint.x && this.y == floatPoint.y) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * bits(x) + bits(y), so swapping the coordinates usually changes the
        // hash.
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public final String toString() {
        return AppendUtils.appendAndBuild(new StringBuilder("(").append(this.x).append(','), this.y, ')');
    }
}
