package unnamed;

/**
 * Hash helpers: smear spreads the bits of a hash code for hash tables; the mix helpers add the
 * hash of one more value to an accumulated hash and multiply the sum.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    public static int mix(int hashCode) {
        return smear(hashCode);
    }

    public static int mixLong(int accumulated, int multiplier, long value) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }

    public static int mix(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }
}
