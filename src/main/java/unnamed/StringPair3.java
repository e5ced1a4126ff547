/*
 * Holds two strings; second.getClass() throws NullPointerException for a null second, while first
 * may be null.
 */
package unnamed;

public final class StringPair3 {
    public final String first;
    public final String second;

    public StringPair3(String first, String second) {
        second.getClass();
        this.first = first;
        this.second = second;
    }
}
