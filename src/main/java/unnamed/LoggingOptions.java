package unnamed;

/**
 * The library name and Firelog settings a logging client is created with.
 */
public abstract class LoggingOptions {
    public abstract int getFirelogEventType();

    public abstract String getLibraryName();

    public abstract boolean isFirelogEnabled();
}
