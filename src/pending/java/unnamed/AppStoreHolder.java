package unnamed;

/**
 * Static and mutable; each slot stays null until some code assigns it.
 */
public final class AppStoreHolder {
    public static AppStore primaryStore;
    public static AppStore secondaryStore;
}
