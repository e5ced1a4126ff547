package unnamed;

public final class GlobalStateHolder {
    /**
     * Starts null, and readers must handle that until it is assigned.
     */
    public static AppStore instance;
}
