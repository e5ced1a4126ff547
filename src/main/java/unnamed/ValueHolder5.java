package unnamed;

/**
 * Mutable box for a single value of the type its user keeps in it (a session info, a rower
 * callback). The value is null until it is assigned.
 */
public final class ValueHolder5<T> {
    public T value;
}
