package unnamed;

/**
 * Recursive snapshot of a throwable and its stack trace.
 */
public final class ThrowableSnapshot {

    /**
     * Class name of the throwable.
     */
    public final String className;

    /**
     * Message of the throwable.
     */
    public final String message;

    /**
     * Stack trace elements of the throwable.
     */
    public final StackTraceElement[] stackTrace;

    /**
     * Optional nested cause.
     */
    public final ThrowableSnapshot cause;

    /**
     * A null cause ends the chain. The stackTrace array is stored without copying, so later writes
     * to it change the snapshot.
     */
    public ThrowableSnapshot(
            String className,
            String message,
            StackTraceElement[] stackTrace,
            ThrowableSnapshot cause) {
        this.className = className;
        this.message = message;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }
}
