package unnamed;

/**
 * A plain object to synchronize on.
 */
public final class LockObject {
}
