package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A lock whose withLock suspends through the continuation it is given, on behalf of an owner.
 */
public interface SuspendLock {
    Object withLock(LockOwner owner, Continuation<?> continuation);
}
