package unnamed;

/**
 * Thrown when a size would overflow: like the collections it copies, it reports an
 * OutOfMemoryError.
 */
public final class CapacityErrors {
    private CapacityErrors() {
    }

    public static void overflow() {
        throw new OutOfMemoryError();
    }

    public static void throwOverflow() {
        throw new OutOfMemoryError();
    }
}
