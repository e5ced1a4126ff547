package unnamed;

/**
 * Steps of hashCode implementations: adds the hash of a value (0 for null) to the running result
 * and multiplies by the factor.
 */
public final class HashUtils {

    public static int combine(int result, int factor, Object value) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int a(int result, int factor, Object value) {
        return combine(result, factor, value);
    }

    public static int accumulate(int result, int factor, Object value) {
        return combine(result, factor, value);
    }

    public static int mix(int result, int factor, Object value) {
        return combine(result, factor, value);
    }
}
