package unnamed;

public final class StringConcat {
    /**
     * Returns the builder, not a String, so callers can keep appending. A null first argument
     * throws.
     */
    public static StringBuilder concatToBuilder(String a, String b, String c) {
        return (new StringBuilder(a)).append(b).append(c);
    }

    /**
     * Joins the three strings in order.
     */
    public static String concat(String a, String b, String c) {
        return a + b + c;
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

    /**
     * Appends the four strings in order and gives the builder's whole text.
     */
    public static String finish(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    /**
     * Gives prefix, first, middle, second and suffix in that order.
     */
    public static String build(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /**
     * Gives prefix followed by value.
     */
    public static String join(long value, String prefix) {
        return prefix + value;
    }
}
