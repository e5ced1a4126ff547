/*
 * Appends the object to the caller's builder, then always throws a RuntimeException whose message
 * is the builder's whole text.
 */
package unnamed;

public final class ErrorThrower6 {
    public static void throwWithMessage(StringBuilder builder, final Object obj) {
        builder.append(obj);
        final String string = builder.toString();
        throw new RuntimeException(string);
    }
}
