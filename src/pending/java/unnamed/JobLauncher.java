package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ParentJob;

public final class JobLauncher {

    /**
     * Lock-free get-or-create: every caller returns the instance stored in the atomic reference.
     */
    public static final LifecycleJobCanceller getOrCreate(final Lifecycle lifecycleOwner2) {
        lifecycleOwner2.getClass();
        final ConsentStore scopeReference = lifecycleOwner2.scopeReference;
        while (true) {
            final LifecycleJobCanceller lifecycleJobCanceller = (LifecycleJobCanceller)((AtomicReference)scopeReference.storage).get();
            if (lifecycleJobCanceller != null) {
                return lifecycleJobCanceller;
            }
            final ParentJob parentJob = ParentJobs.create();
            final DefaultDispatcher dispatcher = Dispatchers.defaultDispatcher;
            final CoroutineContext context = CoroutineContext.Element.DefaultImpls.d(parentJob, MainDispatcherHolder.dispatcher.immediate());
            final LifecycleJobCanceller lifecycleJobCanceller2 = new LifecycleJobCanceller(lifecycleOwner2, context);
            final AtomicReference atomicReference = (AtomicReference)scopeReference.storage;
            do {
                // Only the thread whose compareAndSet succeeds publishes its instance and launches
                // the lifecycle observer.
                if (atomicReference.compareAndSet(null, lifecycleJobCanceller2)) {
                    final DefaultDispatcher dispatcher2 = Dispatchers.defaultDispatcher;
                    CoroutineLauncher3.launch(lifecycleJobCanceller2, MainDispatcherHolder.dispatcher.immediate(), null, new LifecycleObserverLambda(lifecycleJobCanceller2, null), 2);
                    return lifecycleJobCanceller2;
                }
            } while (atomicReference.get() == null);
        }
    }
}
