package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the float suspend call whose state FloatSuspendState keeps; on resumption it reads its
 * state from the continuation, so the other arguments may be placeholders.
 */
public interface FloatSuspendOwner {
    Object runFloatSuspend(Object first, Object second, int flags, float value, boolean flag, Continuation<?> continuation);
}
