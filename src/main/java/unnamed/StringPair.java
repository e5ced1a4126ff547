/*
 * Holds an unchanging name and value; name must be non-null, while value is not checked.
 */
package unnamed;

public class StringPair {
    public final String name;
    public final String value;

    public StringPair(String name, String value) {
        name.getClass();
        this.name = name;
        this.value = value;
    }
}
