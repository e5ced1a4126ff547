/*
 * Acts as a success listener or as a task continuation, depending on which method runs: delegate
 * is cast to SuccessCallback in onSuccess and to RemoteConfigHandler in then. For a given
 * delegate, the cast in the other method fails.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;

public final class TaskSuccessListener implements y0m, SuccessListener {
    public final Object delegate;

    public TaskSuccessListener(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(Object o) {
        SuccessCallback callback = (SuccessCallback) delegate;
        int activityValue = HiddenActivity.d_3;
        callback.invoke(o);
    }

    @Override
    public adm then(Object o) {
        RemoteConfigHandler handler = (RemoteConfigHandler) delegate;
        Void ignored = (Void) o;
        // Both cache reads start before the combine, and RemoteConfigContinuation receives both
        // tasks and runs on handler.executor.
        adm<com.google.firebase.remoteconfig.internal.b> activatedTask = handler.activatedCache.b();
        adm<com.google.firebase.remoteconfig.internal.b> defaultsTask = handler.defaultsCache.b();
        return mdm.g(activatedTask, defaultsTask).continueWithTask(handler.executor, new RemoteConfigContinuation(handler, activatedTask, defaultsTask));
    }
}
