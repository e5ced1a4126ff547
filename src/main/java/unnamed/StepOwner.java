package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs one step, suspending through the continuation it is given; the continuation holds the
 * step's saved values.
 */
public interface StepOwner {
    Object runStep(Object input, Throwable error, Continuation<?> continuation);
}
