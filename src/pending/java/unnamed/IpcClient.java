/*
 * getInstance lazily builds one process-wide client around a single-thread scheduled executor.
 * enqueue, synchronized on that client, offers each request to the current pyq and swaps in a new
 * pyq when the current one refuses it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class IpcClient {
    public int nextId = 1;

    public pyq queue = new pyq(this);
    public final Context context;
    public final ScheduledExecutorService executor;

    /**
     * The class-level lock makes concurrent first calls share one instance, and contexts passed
     * after the first are ignored.
     */
    public static synchronized IpcClient getInstance(Context context) {
        if (instance == null) {
            instance =
                    new IpcClient(
                            context,
                            Executors.unconfigurableScheduledExecutorService(
                                    Executors.newScheduledThreadPool(
                                            1, new qse("MessengerIpcClient"))));
        }
        return instance;
    }

    public static IpcClient instance;

    public IpcClient(
            Context context, ScheduledExecutorService executor) {
        this.executor = executor;
        // Keeping the application context stops the singleton from retaining a shorter-lived
        // context.
        this.context = context.getApplicationContext();
    }

    /**
     * Enqueues the provided request and returns its task.
     */
    public final synchronized c6r enqueue(m4r request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            "Queueing ".concat(request.toString());
        }

        if (!queue.d(request)) {
            // The current queue refused the request, so it goes to a fresh one.
            queue = new pyq(this);
            // A refusing queue is dropped from this client, and later requests go to its
            // replacement.
            queue.d(request);
        }
        return request.b.a;
    }
}
