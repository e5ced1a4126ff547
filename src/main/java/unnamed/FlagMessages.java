package unnamed;

/**
 * Builds log texts of a label and a value.
 */
public final class FlagMessages {

    public static String concat(String label, Object value) {
        return label + value;
    }

    public static String flag(String label, boolean value) {
        return label + value;
    }

    public static String format(String label, boolean value) {
        return label + value;
    }
}
