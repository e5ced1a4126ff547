/*
 * Stateless key type. Every instance equals every other instance of exactly this class, and all
 * instances share one hash code.
 */
package unnamed;

public final class ZeroFloatKey {
    public ZeroFloatKey() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class otherClass = obj.getClass();
                // Matches only objects whose runtime class is exactly ZeroFloatKey.
                if (ZeroFloatKey.class == otherClass) {
                    ZeroFloatKey other = (ZeroFloatKey) obj;
                    // Both operands are the constant 0.0f, so once the class matches this test
                    // always passes.
                    if (Float.compare(0.0f, 0.0f) == 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // floatToIntBits(0.0f) is 0, so every instance hashes to 16337.
        return Float.floatToIntBits(0.0f) + 16337;
    }

    public ZeroFloatKey(int i) {
    }
}
