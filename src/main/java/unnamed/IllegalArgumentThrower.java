/*
 * Appends two objects to a caller-supplied builder, then always throws IllegalArgumentException
 * carrying the combined text.
 */
package unnamed;

public final class IllegalArgumentThrower {
    public static void throwWithMessage(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        String string = sb.toString();
        throw new IllegalArgumentException(string);
    }
}
