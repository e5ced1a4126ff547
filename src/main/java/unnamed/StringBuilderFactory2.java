package unnamed;

/**
 * Starts the toString builders of the data classes: the first text, a value, the second text,
 * a value and the third text, in that order.
 */
public final class StringBuilderFactory2 {
    private StringBuilderFactory2() {
    }

    public static StringBuilder builderOf(String first, Object value1, String second, Object value2, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(value1);
        builder.append(second);
        builder.append(value2);
        builder.append(third);
        return builder;
    }

    public static StringBuilder create(String first, Object value1, String second, Object value2, String third) {
        return builderOf(first, value1, second, value2, third);
    }

    public static StringBuilder start(String first, Object value1, String second, Object value2, String third) {
        return builderOf(first, value1, second, value2, third);
    }
}
