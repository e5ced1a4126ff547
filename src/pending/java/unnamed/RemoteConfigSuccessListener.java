/*
 * Handles a successful Remote Config task by reading a container from a second task, resultTask.
 * It converts that container to a RolloutsState with the handler's config and posts a
 * ListenerDispatch carrying the callback and that state on the handler's executor. A null
 * container posts nothing. A FirebaseRemoteConfigException from the try block is logged as a
 * warning and not rethrown.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public final class RemoteConfigSuccessListener implements SuccessListener {
    public final NetworkClientConfig handler;
    public final Task resultTask;
    public final Event3 callback;

    public RemoteConfigSuccessListener(NetworkClientConfig networkClientConfig, Task task, Event3 event3) {
        this.handler = networkClientConfig;
        this.resultTask = task;
        this.callback = event3;
    }

    @Override
    public final void onSuccess(Object obj) {
        NetworkClientConfig networkClientConfig = this.handler;
        com.google.firebase.remoteconfig.internal.b activated = (com.google.firebase.remoteconfig.internal.b) obj;
        try {
            com.google.firebase.remoteconfig.internal.b container = (com.google.firebase.remoteconfig.internal.b) this.resultTask.getResult();
            if (container != null) {
                RolloutsState rollouts = networkClientConfig.config.toRolloutsState(container);
                // Dispatch runs on the handler's executor, not on the thread that delivered this
                // success.
                networkClientConfig.executor.execute(new ListenerDispatch(1, this.callback, rollouts));
            }
        } catch (FirebaseRemoteConfigException e) {
            Log.w("RemoteConfigSuccessListener", "Could not build rollouts state for the listener; it keeps listening for changes.", e);
        }
    }
}
