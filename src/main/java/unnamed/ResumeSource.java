package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs its work, suspending through the continuation it is given.
 */
public interface ResumeSource {
    Object execute(Continuation<?> continuation);
}
