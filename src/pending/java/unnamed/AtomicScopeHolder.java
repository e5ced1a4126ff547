/*
 * Holds a pending Wrapper around a coroutine Job in an AtomicReference, plus a lock-backed scope
 * from MutexSupport.newLock(). The static mutate builds a MutationCollector from the holder and
 * the given transform. It runs that collector through CoroutineScopes.runScoped with the caller's
 * continuation and returns runScoped's result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class AtomicScopeHolder {
    public final AtomicReference<Wrapper> pending = new AtomicReference<>(null);
    public final CoroutineScopeHolder scope = MutexSupport.newLock();

    public static final class Wrapper {
        public final Job value;

        public Wrapper(Job value) {
            MutationPriority priority = MutationPriority.Default;
            this.value = value;
        }
    }

    public static Object mutate(AtomicScopeHolder holder, Function1 transform, Continuation frame) {
        MutationPriority priority = MutationPriority.Default;
        return CoroutineScopes.runScoped(new MutationCollector(holder, transform, null), frame);
    }
}
