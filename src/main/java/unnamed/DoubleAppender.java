package unnamed;

/**
 * Appends a double and a closing character to a toString() builder and returns the text.
 */
public final class DoubleAppender {

    public static String append(StringBuilder sb, double value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendDoubleAndChar(StringBuilder sb, double value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendDoubleAndText(StringBuilder sb, double value, char end) {
        return sb.append(value).append(end).toString();
    }
}
