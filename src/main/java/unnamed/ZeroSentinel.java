/*
 * Stateless marker value: any two instances are equal, and every instance reports the same
 * constant hash code.
 */
package unnamed;

public final class ZeroSentinel {

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof ZeroSentinel);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f);
    }
}
