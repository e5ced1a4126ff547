package unnamed;

/**
 * Appends a number in decimal, then a closing text, to a toString() builder.
 */
public final class HexFormatter {

    public static StringBuilder appendIntAndText(int value, String end, StringBuilder sb) {
        return sb.append(value).append(end);
    }

    public static String appendValue(int value, String end, StringBuilder sb) {
        return sb.append(value).append(end).toString();
    }
}
