package unnamed;

/**
 * One step of a generated hashCode over a float field: adds the float's bits to the running hash,
 * then multiplies, like HashCombiner.combine.
 */
public final class FloatHashes {
    private FloatHashes() {
    }

    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }
}
