package unnamed;

public final class LongStringBuilders {
    /**
     * Starts a toString builder: prefix, the long value, then separator.
     */
    public static StringBuilder create(long value, String prefix, String separator) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(separator);
        return sb;
    }
}
