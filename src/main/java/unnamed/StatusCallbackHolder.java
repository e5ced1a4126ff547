package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Holds one TaskCompletionSource in a final field, set only at construction.
 */
public final class StatusCallbackHolder {

    public final TaskCompletionSource value;

    public StatusCallbackHolder(TaskCompletionSource statusCallback2) {
        this.value = statusCallback2;
    }
}
