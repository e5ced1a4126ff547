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
}
