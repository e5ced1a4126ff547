/*
 * Two mutable string holders, one nested in the other, each with one public field.
 */
package unnamed;

public final class StringHolder3 {
    public String value;

    public static final class NestedHolder {
        public String value;
    }
}
