/*
 * Continues an automatic Remote Config update once the fetch and activation tasks have finished.
 * It fails if either task failed, checks that the fetched config is at least as recent as a
 * required minimum, and builds the set of parameter keys that differ between the activated and the
 * fetched config. Registered listeners are visited under updateListener's lock only when that set
 * is non-empty, and each successful path returns mdm.e(null).
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import com.google.android.gms.tasks.Task;

public final class ConfigUpdateContinuation implements ChainableAction {
    public final Task activateTask;
    public final Task fetchTask;
    public final long minimumFetchTime;
    public final int startGeneration;
    public final com.google.firebase.remoteconfig.internal.a updateListener;

    public ConfigUpdateContinuation(com.google.firebase.remoteconfig.internal.a listener, Task fetchTask, Task activateTask, long minimumFetchTime, int startGeneration) {
        this.updateListener = listener;
        this.fetchTask = fetchTask;
        this.activateTask = activateTask;
        this.minimumFetchTime = minimumFetchTime;
        this.startGeneration = startGeneration;
    }

    @Override // unnamed.ChainableAction
    public final Object then(Task task) throws Exception {
        boolean z;
        com.google.firebase.remoteconfig.internal.a listener = this.updateListener;
        Task fetchTask = this.fetchTask;
        Task activateTask = this.activateTask;
        long j = this.minimumFetchTime;
        int i = this.startGeneration;
        // Both tasks must have succeeded before their results are read; a failure is wrapped with
        // the task's exception as its cause and returned through mdm.d rather than thrown.
        if (!fetchTask.isSuccessful()) {
            return mdm.d(new FirebaseRemoteConfigClientException("Failed to auto-fetch config update.", fetchTask.getException()));
        }
        if (!activateTask.isSuccessful()) {
            return mdm.d(new FirebaseRemoteConfigClientException("Failed to get activated config for auto-fetch", activateTask.getException()));
        }
        com.google.firebase.remoteconfig.internal.c.a fetchResponse = (com.google.firebase.remoteconfig.internal.c.a) fetchTask.getResult();
        com.google.firebase.remoteconfig.internal.b activatedConfig = (com.google.firebase.remoteconfig.internal.b) activateTask.getResult();
        com.google.firebase.remoteconfig.internal.b fetchedConfig = fetchResponse.b;
        // With a fetched config, its f value must be at least minimumFetchTime; without one, the
        // response's a field must equal 1.
        if (fetchedConfig != null ? fetchedConfig.f >= j : fetchResponse.a == 1) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            // A stale fetch hands startGeneration and minimumFetchTime to listener.a and reports
            // no change.
            listener.a(i, j);
            return mdm.e(null);
        }
        if (fetchResponse.b == null) {
            return mdm.e(null);
        }
        // With nothing activated yet, a config built from the default builder's values is used, so
        // the comparison below always has two configs.
        if (activatedConfig == null) {
            com.google.firebase.remoteconfig.internal.b.a builder = com.google.firebase.remoteconfig.internal.b.c();
            activatedConfig = new com.google.firebase.remoteconfig.internal.b(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f);
        }
        com.google.firebase.remoteconfig.internal.b newConfig = fetchResponse.b;
        JSONObject activatedMeta = activatedConfig.e;
        JSONObject newMeta = newConfig.e;
        JSONObject activatedValues = activatedConfig.b;
        JSONObject newValues = newConfig.b;
        // Parsed afresh from newConfig.a, so removing keys from it leaves newConfig untouched;
        // keys still present after the loop exist only in the fetched config.
        JSONObject addedKeys = com.google.firebase.remoteconfig.internal.b.a(new JSONObject(newConfig.a.toString())).b;
        HashMap activatedMaps = activatedConfig.b();
        HashMap newMaps = newConfig.b();
        HashSet hashSet = new HashSet();
        // A key counts as changed when it is missing from the new values, its value differs, its
        // metadata exists on one side only or differs as JSON text, or its map exists on one side
        // only or differs; unchanged keys are removed from addedKeys.
        Iterator<String> keys = activatedValues.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            if (!newValues.has(next)) {
                hashSet.add(next);
            } else if (!activatedValues.get(next).equals(newValues.get(next))) {
                hashSet.add(next);
            } else if ((activatedMeta.has(next) && !newMeta.has(next)) || (!activatedMeta.has(next) && newMeta.has(next))) {
                hashSet.add(next);
            } else if (activatedMeta.has(next) && newMeta.has(next) && !activatedMeta.getJSONObject(next).toString().equals(newMeta.getJSONObject(next).toString())) {
                hashSet.add(next);
            } else if (activatedMaps.containsKey(next) != newMaps.containsKey(next)) {
                hashSet.add(next);
            } else if (activatedMaps.containsKey(next) && newMaps.containsKey(next) && !((Map) activatedMaps.get(next)).equals(newMaps.get(next))) {
                hashSet.add(next);
            } else {
                addedKeys.remove(next);
            }
        }
        Iterator<String> keys2 = addedKeys.keys();
        // Example: activated {x:1, y:2} and fetched {x:1, y:3, z:4}, with no metadata or maps,
        // give {y, z}: y changed, z was added, and x is unchanged.
        while (keys2.hasNext()) {
            hashSet.add(keys2.next());
        }
        if (hashSet.isEmpty()) {
            return mdm.e(null);
        }
        new gy0(hashSet);
        synchronized (listener) {
            Iterator it = listener.a.iterator();
            while (it.hasNext()) {
                ((UpdateListener) it.next()).getClass();
            }
        }
        return mdm.e(null);
    }
}
