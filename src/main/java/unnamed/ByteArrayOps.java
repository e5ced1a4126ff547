package unnamed;

/**
 * Marks a holder of byte-array helpers (ByteArrays).
 */
public interface ByteArrayOps {
}
