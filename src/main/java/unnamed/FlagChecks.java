package unnamed;

public final class FlagChecks {
    /**
     * Joins the parts into one message and throws IllegalArgumentException with it; never returns.
     */
    public static void fail(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        throw new IllegalArgumentException(sb.toString());
    }
}
