/*
 * Appends value and close to sb, returning the builder's whole text.
 */
package unnamed;

public final class ObjectStrings {

    public static String appendValueAndClose(StringBuilder sb, Object value, char close) {
        return sb.append(value).append(close).toString();
    }
}
