package unnamed;

/**
 * Appends the last parts of a toString() text to its builder and returns the text.
 */
public final class StringAppender {

    public static String appendParts(StringBuilder sb, String part, String end) {
        return sb.append(part).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String concat(StringBuilder sb, String part, String end) {
        return sb.append(part).append(end).toString();
    }
}
