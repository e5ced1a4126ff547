package unnamed;

public final class StringBuilders {
    /**
     * Appends obj and then c to sb, which it changes. Returns sb's whole contents.
     */
    public static String appendPair(StringBuilder sb, Object obj, char c) {
        sb.append(obj);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Starts a new builder with prefix, an int, a label, a string and a second label. For example
     * ("A(x=", 1, ", y=", "b", ", z=") holds "A(x=1, y=b, z=".
     */
    public static StringBuilder start(String prefix, int first, String label, String second, String label2) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(label2);
        return sb;
    }

    /**
     * Appends i and then c to sb, which it changes. Returns sb's whole contents.
     */
    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }
}
