/*
 * Throws a RuntimeException whose message is prefix followed by value's string form.
 */
package unnamed;

public final class ErrorThrower7 {

    public static void throwWithMessage(Object value, String prefix) {

        prefix += value;
        throw new RuntimeException(prefix);
    }
}
