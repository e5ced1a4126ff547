/*
 * Shares one empty ObjectMap created with capacity 0, and creates new typed ObjectMap instances by
 * passing null to the constructor.
 */
package unnamed;

public final class EmptyHolder2 {
    public static final ObjectMap<Object> EMPTY = new ObjectMap<>(0);

    public static final <E> ObjectMap<E> createEmpty() {
        return new ObjectMap<E>(null);
    }

    public EmptyHolder2() {
    }
}
