/*
 * Immutable value holding four float paddings, with field-by-field equality, a 31-based hash and a
 * labelled string.
 */
package unnamed;

public final class ResolvedPadding {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ResolvedPadding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResolvedPadding)) {
            return false;
        } else {
            ResolvedPadding that = (ResolvedPadding) other;
            // Float.compare rather than == makes NaN equal to NaN and 0.0f differ from -0.0f,
            // which matches floatToIntBits in hashCode, so equal instances hash alike.
            if (Float.compare(left, that.left) != 0) {
                return false;
            } else if (Float.compare(top, that.top) != 0) {
                return false;
            } else if (Float.compare(right, that.right) != 0) {
                return false;
            } else {
                return Float.compare(bottom, that.bottom) == 0;
            }
        }
    }

    public int hashCode() {
        // Seeds with left's bits times 31, folds top and right in through MiscUtils.combineHash
        // with factor 31, then adds bottom's bits without a further multiply, so field order
        // affects the hash.
        int result = Float.floatToIntBits(left) * 31;
        result = MiscUtils.combineHash(top, result, 31);
        result = MiscUtils.combineHash(right, result, 31);
        return Float.floatToIntBits(bottom) + result;
    }

    public String toString() {
        return "ResolvedPaddingValues(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
