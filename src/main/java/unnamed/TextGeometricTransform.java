/*
 * Immutable value holding a horizontal text scale and skew. IDENTITY and the no-argument
 * constructor both mean scale 1 and skew 0. Equality compares both floats with ==, and the hash
 * combines their bit patterns.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float f, float f2) {
        this.scaleX = f;
        this.skewX = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform other = (TextGeometricTransform) obj;
        if (!(this.scaleX == other.scaleX)) {
            return false;
        }
        if (this.skewX == other.skewX) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: IDENTITY gives 1065353216 * 31 + 0, the bits of 1.0f and 0.0f, and the product
        // wraps on int overflow.
        return (Float.floatToIntBits(this.scaleX) * 31) + Float.floatToIntBits(this.skewX);
    }

    @Override
    public final String toString() {
        // The builder already holds the prefix and the scale; appendAndBuild gets the skew and ')'
        // to finish it.
        return AppendUtils.appendAndBuild(new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="), this.skewX, ')');
    }

    public TextGeometricTransform() {
        this(1.0f, 0.0f);
    }
}
