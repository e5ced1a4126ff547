package unnamed;

/**
 * An observed value that can also be read on demand through get().
 */
public interface ValueSupplier2 extends ObservedValue {
    Object get();
}
