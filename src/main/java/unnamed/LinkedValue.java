/*
 * Mutable key-value node; next links it to the following node.
 */
package unnamed;

public class LinkedValue {

    public String key;

    public Object value;

    public LinkedValue next;
}
