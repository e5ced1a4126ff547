/*
 * Immutable key–value pair of strings; the constructor throws NullPointerException if either
 * argument is null.
 */
package unnamed;

public final class NamedValue2 {
    public final String key;
    public final String value;

    public NamedValue2(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.key = str;
        this.value = str2;
    }
}
