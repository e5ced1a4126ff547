/*
 * Decides, once a fetch task and an activate task have finished, whether fetched remote config
 * should be stored. It yields a Task of false when the fetch failed or returned nothing. It also
 * yields false when activate succeeded with a result whose c equals the fetched one. Otherwise it
 * chains the cache write and its follow-up steps.
 */
package unnamed;

public final class RemoteConfigContinuation implements Continuation {
    public final RemoteConfigController fetcher;
    public final Task fetchTask;
    public final Task activateTask;

    public RemoteConfigContinuation(RemoteConfigController remoteConfigController, Task task, Task task2) {
        this.fetcher = remoteConfigController;
        this.fetchTask = task;
        this.activateTask = task2;
    }

    @Override
    public final Object then(Task task) {
        Task task2;
        if (fetchTask.isSuccessful() && fetchTask.getResult() != null) {
            com.google.firebase.remoteconfig.internal.b fetched = (com.google.firebase.remoteconfig.internal.b) fetchTask.getResult();
            if (activateTask.isSuccessful()) {
                com.google.firebase.remoteconfig.internal.b activated = (com.google.firebase.remoteconfig.internal.b) activateTask.getResult();
                if (activated != null && fetched.c.equals(activated.c)) {
                    task2 = Tasks.forResult(Boolean.FALSE);
                    return task2;
                }
            }
            RemoteConfigController controller = fetcher;
            ConfigFetcher firebaseRemoteConfig = controller.defaultsCache;
            // onSuccessTask runs CachedConfigUpdater only after CachePutCallable succeeds, while
            // continueWith always passes the outcome to RemoteConfigFetchCallback on the
            // controller's executor.
            task2 = Tasks.call(firebaseRemoteConfig.executor, new CachePutCallable(firebaseRemoteConfig, fetched)).onSuccessTask(firebaseRemoteConfig.executor, new CachedConfigUpdater(firebaseRemoteConfig, fetched)).continueWith(controller.executor, new RemoteConfigFetchCallback(controller));
        } else {
            task2 = Tasks.forResult(Boolean.FALSE);
        }
        return task2;
    }
}
