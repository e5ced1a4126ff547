/*
 * Registry with type arguments AbstractDecoder and Object, constructed from a class.
 */
package unnamed;

public final class KeyedRegistry extends Registry<AbstractDecoder, Object> {
    public KeyedRegistry(Class cls) {
        super(cls);
    }
}
