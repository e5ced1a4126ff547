package unnamed;

/**
 * Reads the current value of one measurement flag.
 */
public interface ValueSupplier9 {
    Object get();
}
