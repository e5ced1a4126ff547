package unnamed;

/**
 * Float comparison used by FloatRect.equals: two floats are equal when Float.compare finds them
 * equal, as Kotlin compares a data class's float fields.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static boolean equalTo(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
