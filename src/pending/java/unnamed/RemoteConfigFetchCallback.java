/*
 * Serves two Task roles, casting target differently for each. As a continuation, then handles a
 * finished task. On success it resets the cache's pending result, clears its storage, sends
 * experiment data to the updater and queues a ConfigUpdate for every listener; it returns whether
 * the task succeeded. As a success listener, it forwards the result to a ResultCallback.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;

import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import org.json.JSONArray;
import org.json.JSONException;

public final class RemoteConfigFetchCallback
implements ResultContinuation,
SuccessListener {
    public final Object target;

    public RemoteConfigFetchCallback(Object object) {
        this.target = object;
    }

    @Override
    public final Object then(Task task) {
        RemoteConfigController handler = (RemoteConfigController)this.target;
        boolean bl2;
        if (task.isSuccessful()) {
            ConfigFetcher configFetcher = handler.activatedCache;
            // The pending result is replaced while holding the cache's monitor. Storage is cleared
            // after the lock is released.
            synchronized (configFetcher) {
                configFetcher.pendingResult = Tasks.forResult(null);
            }
            configFetcher.storage.clear();
            com.google.firebase.remoteconfig.internal.b result = (com.google.firebase.remoteconfig.internal.b)task.getResult();
            // A null result still counts as success: the cache is already reset, and true is
            // returned without notifying anyone.
            if (result != null) {
                JSONArray experiments = result.d;
                ExperimentUpdater fetcher = handler.fetcher;
                if (fetcher != null) {
                    // A JSON or experiment error is dropped here, and the listeners below are
                    // still notified.
                    try {
                        fetcher.update(RemoteConfigHandler.parseJsonArray(experiments));
                    }
                    catch (JSONException | AbtException exception) {}
                }
                UpdateDispatcher metrics = handler.metrics;
                try {
                    // If conversion throws, no listener is notified, but then still returns true.
                    ConfigUpdate update = metrics.converter.convert(result);
                    for (UpdateListener listener : metrics.listeners) {
                        // Each listener gets its own task on the executor, so listeners run off
                        // the calling thread.
                        metrics.executor.execute(new IndexedRunnable(2, listener, update));
                    }
                }
                catch (FirebaseRemoteConfigException firebaseRemoteConfigException) {}
            }
            bl2 = true;
        } else {
            bl2 = false;
        }
        return bl2;
    }

    @Override
    public final void onSuccess(Object object) {
        ResultCallback callback = (ResultCallback)this.target;
        int flag = HiddenActivity.d_3;
        // Forwards the success value unchanged.
        callback.invoke(object);
    }
}
