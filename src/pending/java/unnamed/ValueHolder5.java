package unnamed;

/**
 * Mutable box for a single HeldValue. The value is null until it is assigned.
 */
public final class ValueHolder5 {
    public HeldValue value;
}
