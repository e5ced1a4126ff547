package unnamed;

/**
 * Base of the growable primitive array builders: position is the count of elements written so
 * far, ensureCapacity makes room for at least the given count, build returns a copy of the
 * written part.
 */
public abstract class ArrayBuffer<A> {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getPosition();
}
