/*
 * Wraps one int as a map or set key; equality and hash both come straight from that int, so two
 * wrappers of 7 match and hash alike.
 */
package unnamed;

public final class IntKey2 {
    public final int value;

    public IntKey2(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (!(other instanceof IntKey2)) {
            return result;
        } else {
            result = this.value == ((IntKey2) other).value;
            return result;
        }
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
