package unnamed;

/**
 * String joins the code calls: its parts concatenated, or an int then a text appended to a builder.
 */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String appendAndBuild(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
