package unnamed;

public final class LongFormatter {
    /**
     * Appends value and then suffix to sb, which it changes. Returns sb's whole contents.
     */
    public static String appendAndClose(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
