package unnamed;

/**
 * Writes a packed colour as compose prints it, then the text that follows it.
 */
public final class ColorStrings {
    private ColorStrings() {
    }

    public static void appendColor(long color, String next, StringBuilder builder) {
        builder.append(Color2.describe(color));
        builder.append(next);
    }
}
