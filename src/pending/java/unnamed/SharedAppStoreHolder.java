package unnamed;

public final class SharedAppStoreHolder {
    /**
     * Static and mutable. It stays null until something assigns it.
     */
    public static AppStore sharedStore;
}
