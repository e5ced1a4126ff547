/*
 * Lazily creates one LifecycleJobCanceller per Lifecycle and caches it in the lifecycle's internal
 * scope reference. Its coroutine context is a SupervisorJob combined with the immediate main
 * dispatcher. A compare-and-set loop makes concurrent callers all return the single instance that
 * got stored first.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public final class JobLauncher {

    public static final LifecycleJobCanceller getOrCreate(final Lifecycle lifecycleOwner2) {
        lifecycleOwner2.getClass();
        final androidx.lifecycle.AtomicReference<Object> scopeReference = lifecycleOwner2.getInternalScopeRef();
        while (true) {
            final LifecycleJobCanceller lifecycleJobCanceller = (LifecycleJobCanceller)scopeReference.get();
            if (lifecycleJobCanceller != null) {
                return lifecycleJobCanceller;
            }
            // A supervisor job keeps one failing child coroutine from cancelling its siblings.
            final CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
            final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            final CoroutineContext context = parentJob.plus(Dispatchers.getMain().getImmediate());
            final LifecycleJobCanceller lifecycleJobCanceller2 = new LifecycleJobCanceller(lifecycleOwner2, context);
            final androidx.lifecycle.AtomicReference<Object> atomicReference = scopeReference;
            // If the CAS fails because another caller stored a canceller, get() is non-null, so
            // the inner loop exits and the outer loop returns that stored instance. The inner loop
            // retries only while the reference still reads null.
            do {
                // Only the caller whose CAS succeeds launches the LifecycleObserverLambda
                // coroutine, so it starts once per stored canceller.
                if (atomicReference.compareAndSet(null, lifecycleJobCanceller2)) {
                    final CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
                    CoroutineLauncher3.launch(lifecycleJobCanceller2, Dispatchers.getMain().getImmediate(), null, new LifecycleObserverLambda(lifecycleJobCanceller2), 2);
                    return lifecycleJobCanceller2;
                }
            } while (atomicReference.get() == null);
        }
    }
}
