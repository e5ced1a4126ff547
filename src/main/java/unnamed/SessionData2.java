package unnamed;

/** Starts a StringBuilder holding the given text; its callers append to it. */
public final class SessionData2 {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
