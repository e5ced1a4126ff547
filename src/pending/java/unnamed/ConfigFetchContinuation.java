/*
 * Runs as a task continuation once the installation ID and auth token tasks are done, and turns
 * them into a remote config fetch. Either task failing ends the chain with a
 * FirebaseRemoteConfigClientException passed through mdm.d. Otherwise fetchHandler.a is called
 * with the ID, the token's name, the fetch time and the custom headers. A response with a nonzero
 * status is returned through mdm.e unchanged. A zero status stores the fetched config and then
 * updates the cache on the fetcher's executor, and finishes with ConfigFetchThen on
 * fetchHandler.c.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;

public final class ConfigFetchContinuation implements ChainableAction {
    public final com.google.firebase.remoteconfig.internal.c fetchHandler;
    public final HashMap customHeaders;
    public final Date fetchTime;
    public final Task installationIdTask;
    public final Task authTokenTask;

    public ConfigFetchContinuation(com.google.firebase.remoteconfig.internal.c fetchHandler, Task installationIdTask, Task authTokenTask, Date fetchTime, HashMap customHeaders) {
        this.fetchHandler = fetchHandler;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
        this.customHeaders = customHeaders;
    }

    @Override
    public final Object then(Task task) {
        Date date = fetchTime;
        HashMap hashMap = customHeaders;
        Task task2 = installationIdTask;
        // The installation ID is checked first, so when both tasks failed the reported error is
        // the ID failure.
        if (!task2.isSuccessful()) {
            return mdm.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", task2.getException()));
        }
        Task task3 = authTokenTask;
        if (!task3.isSuccessful()) {
            return mdm.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", task3.getException()));
        }
        String str = (String) task2.getResult();
        // The auth token result must be a SizedEntry, and its name is the token string passed to
        // the fetch.
        String name = ((SizedEntry) task3.getResult()).getName();
        try {
            com.google.firebase.remoteconfig.internal.c.a response = fetchHandler.a(str, name, date, hashMap);
            // A nonzero status skips storing and caching entirely.
            if (response.a != 0) {
                return mdm.e(response);
            }
            ConfigFetcher configFetcher = fetchHandler.e_3;
            com.google.firebase.remoteconfig.internal.b configContainer = response.b;
            Executor executor = configFetcher.executor;
            // With onSuccessTask, a failure in ConfigStoreCall or CachedConfigUpdater skips the
            // later steps and its error becomes the result.
            return mdm.c(executor, new ConfigStoreCall(configFetcher, configContainer)).onSuccessTask(executor, new CachedConfigUpdater(configFetcher, configContainer)).onSuccessTask(fetchHandler.c, new ConfigFetchThen(response));
        } catch (FirebaseRemoteConfigException e) {
            return mdm.d(e);
        }
    }
}
