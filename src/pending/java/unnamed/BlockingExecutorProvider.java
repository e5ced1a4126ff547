/*
 * Supplies an executor for blocking work. Each get call builds a new cached thread pool whose
 * threads come from a factory named "Firebase Blocking", and wraps it together with the scheduled
 * executor held in ExecutorsRegistrar.d.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class BlockingExecutorProvider implements LazyStore {
    @Override
    public final Object get() {
        LazyValue<ScheduledExecutorService> registrarExecutor = ExecutorsRegistrar.a;
        ExecutorService service = Executors.newCachedThreadPool(new NamedThreadFactory3("Firebase Blocking", 11, null));
        return new ScheduledExecutorWrapper(service, ExecutorsRegistrar.d.get());
    }
}
