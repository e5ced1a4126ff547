package unnamed;

public final class LocalRegistry {
    /**
     * Shared static slot, null until some code assigns it.
     */
    public static AppStore current;
}
