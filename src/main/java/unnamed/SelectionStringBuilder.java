package unnamed;

public final class SelectionStringBuilder {

    public static String appendLast(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String concatWithInt(int value, String prefix) {
        return prefix + value;
    }
}
