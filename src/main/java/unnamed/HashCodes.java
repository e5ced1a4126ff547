package unnamed;

/**
 * Steps of a generated hashCode over several fields.
 */
public final class HashCodes {
    /**
     * Adds the float's hash to the running result and multiplies by the factor, so the next field
     * can be added: mixFloat(f, result, 31) is (result + Float.hashCode(f)) * 31.
     */
    public static int mixFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }
}
