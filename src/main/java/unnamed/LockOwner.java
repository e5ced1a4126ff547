package unnamed;

/**
 * Whoever holds a SuspendLock.
 */
public interface LockOwner {
}
