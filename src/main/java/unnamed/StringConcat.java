package unnamed;

public final class StringConcat {
    /**
     * Returns the builder, not a String, so callers can keep appending. A null first argument
     * throws.
     */
    public static StringBuilder concatToBuilder(String a, String b, String c) {
        return (new StringBuilder(a)).append(b).append(c);
    }
    public static String withInt(int value, String prefix) {
        return prefix + value;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }
}
