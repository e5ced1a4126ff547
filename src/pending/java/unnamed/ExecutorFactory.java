/*
 * Lazily builds a fixed pool of worker threads and wraps it, together with the registrar's
 * scheduler, in an executor that can also run delayed tasks.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory implements LazyStore {
    @Override
    public final Object get() {
        LazyValue<ScheduledExecutorService> registrarExecutor = ExecutorsRegistrar.a;
        // The pool gets at least two threads, even on a single-core device.
        int max = Math.max(2, Runtime.getRuntime().availableProcessors());
        // Every pool thread gets a StrictMode policy that detects all violations and only logs
        // them.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
        ExecutorService service = Executors.newFixedThreadPool(max, new NamedThreadFactory3("Firebase Lite", 0, policy));
        return new DelegatingScheduledExecutor(service, ExecutorsRegistrar.d.get());
    }
}
