/*
 * Pairs a class with a value of type S to form a typed key.
 */
package unnamed;

public final class TypedKey<S> {
    public final Class<?> keyType;
    public final S keyValue;

    public TypedKey(Class keyType, S keyValue) {
        // Calling getClass throws a NullPointerException for a null class, while a null value is
        // accepted.
        keyType.getClass();
        this.keyType = keyType;
        this.keyValue = keyValue;
    }
}
