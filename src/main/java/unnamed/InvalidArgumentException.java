/*
 * IllegalArgumentException subtype that carries only a message string.
 */
package unnamed;

public final class InvalidArgumentException extends IllegalArgumentException {
    public InvalidArgumentException(final String s) {
        super(s);
    }
}
