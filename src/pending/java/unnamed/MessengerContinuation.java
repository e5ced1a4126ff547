/*
 * Task continuation that sends the stored extras through the client only when the previous task
 * succeeded with a Bundle containing google.messenger. In every other case it returns the original
 * task unchanged.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.tasks.Task;

public final class MessengerContinuation implements ChainableAction {
    public final MessengerClient task;
    public final Bundle extras;

    public MessengerContinuation(MessengerClient messengerClient, Bundle bundle) {
        this.task = messengerClient;
        this.extras = bundle;
    }

    @Override
    public final Object then(Task task) {
        MessengerClient messengerClient = this.task;
        messengerClient.getClass();
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            // A failed task, a null result, or a Bundle without the key all return the incoming
            // task.
            if (bundle == null || !bundle.containsKey("google.messenger")) {
                return task;
            }
            // The send task's success is mapped with ContinuationFactory.INSTANCE, run on
            // DirectExecutor2.
            return messengerClient.send(this.extras).onSuccessTask(DirectExecutor2.INSTANCE, ContinuationFactory.INSTANCE);
        }
        return task;
    }
}
