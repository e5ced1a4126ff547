/*
 * Base type for objects that map one string to another.
 */
package unnamed;

public abstract class StringTransformer {
    public abstract String transform(String str);
}
