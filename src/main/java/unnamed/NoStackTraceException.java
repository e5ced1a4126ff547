/*
 * A Throwable that carries only a message and is built without capturing a stack trace.
 */
package unnamed;

public final class NoStackTraceException extends Throwable {
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }

    public NoStackTraceException(String string) {
        super(string);
    }
}
