/*
 * Throwable subclass carrying only a message; it extends neither Exception nor Error.
 */
package unnamed;

public final class ResultException extends Throwable {
    public ResultException(String message) {
        super(message);
    }
}
