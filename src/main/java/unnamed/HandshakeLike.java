package unnamed;

/**
 * Marks a handler that takes part in opening a database.
 */
public interface HandshakeLike {
}
