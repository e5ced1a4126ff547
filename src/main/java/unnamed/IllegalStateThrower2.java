/*
 * Throws IllegalStateException with the three values concatenated as its message and the cause
 * attached.
 */
package unnamed;

public final class IllegalStateThrower2 {
    public static void throwWithMessage(Object first, Object second, Object third, Throwable cause) {
        throw new IllegalStateException("" + first + second + third, cause);
    }
}
