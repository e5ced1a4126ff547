/*
 * Holds an executor together with an ArrayMap that starts empty; the constructor only stores the
 * given ExecutorService.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskRunner {
    public final ArrayMap queue = new ArrayMap<>();
    public final Executor executor;

    public TaskRunner(ExecutorService executor2) {
        this.executor = executor2;
    }
}
