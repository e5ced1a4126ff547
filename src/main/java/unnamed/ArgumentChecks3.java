/*
 * Joins the prefix, the value and the type text into one message and always throws it as an
 * IllegalArgumentException.
 */
package unnamed;

public final class ArgumentChecks3 {
    public static void throwWithDetails(Object _throwable, Object type, String beforeValue) {
        String message = new StringBuilder(beforeValue).append(_throwable).append(type).toString();
        throw new IllegalArgumentException(message.toString());
    }
}
