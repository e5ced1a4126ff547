/*
 * Wraps a float as a comparable, hashable value that prints with a ".dp" suffix and treats NaN as
 * unspecified. equals and hashCode follow Float.compare and floatToIntBits, which both treat every
 * NaN as one value.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static String d(float f) {
        if (!Float.isNaN(f)) {
            // For example 4.0f gives "4.0.dp".
            return f + ".dp";
        }
        return "Dp.Unspecified";
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return a(this.value, ((Dp) obj).value);
    }

    public final boolean equals(Object obj) {
        float f = this.value;
        if (obj instanceof Dp) {
            return Float.compare(f, ((Dp) obj).value) == 0;
        }
        return false;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    public final String toString() {
        return d(this.value);
    }

    // NaN sorts after every other value and compares equal only to NaN
    public static int a(float f, float f2) {
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            return Float.isNaN(f) ? (Float.isNaN(f2) ? 0 : 1) : -1;
        }
        return Float.compare(f, f2);
    }

    /**
     * Equality by Float.compare, so 0.0f and -0.0f differ while two NaNs match.
     */
    public static final boolean c(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }
}
