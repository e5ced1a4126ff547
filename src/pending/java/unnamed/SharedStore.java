package unnamed;

/**
 * Starts as null; nothing in this class assigns it.
 */
public final class SharedStore {
    public static AppStore state;
}
