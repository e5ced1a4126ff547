/*
 * Task continuation that passes the finished Task, the captured long key and the headers map to
 * httpClient's b method and returns its result.
 */
package unnamed;

import java.util.HashMap;
import com.google.android.gms.tasks.Task;

public final class TaskContinuation implements ChainableAction {
    public final com.google.firebase.remoteconfig.internal.c httpClient;
    public final long key;
    public final HashMap headers;

    public TaskContinuation(com.google.firebase.remoteconfig.internal.c httpClient, long key, HashMap headers) {
        this.httpClient = httpClient;
        this.key = key;
        this.headers = headers;
    }

    @Override
    public final Object then(Task task) {
        return this.httpClient.b(task, this.key, this.headers);
    }
}
