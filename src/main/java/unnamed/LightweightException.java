/*
 * A Throwable that carries only a message. Overriding fillInStackTrace skips capturing the stack,
 * so creating one stays cheap.
 */
package unnamed;

public final class LightweightException extends Throwable {
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }

    public LightweightException(String str) {
        super(str);
    }
}
