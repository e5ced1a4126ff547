/*
 * Holds the collaborators of a remote config client and offers two helpers. One parses a JSON
 * array of flat objects into maps; the other toggles background fetching under the storage lock.
 * The constructor only stores references, and neither helper uses the fetcher, caches, executor or
 * metrics.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigHandler {
    public final ConfigSource fetcher;
    public final ConfigFetcher activatedCache;
    public final ConfigFetcher defaultsCache;
    public final com.google.firebase.remoteconfig.internal.c configStore;
    public final com.google.firebase.remoteconfig.internal.e configSettings;
    public final Executor executor;
    public final SessionProvider configMetadata;
    public final ParameterHandler throttler;
    public final RemoteConfigHolder storage;
    public final NetworkClientConfig metrics;

    public RemoteConfigHandler(
            SessionProvider sessionProvider,
            ConfigSource fetcher,
            Executor executor,
            ConfigFetcher activatedConfigsCache,
            ConfigFetcher activeConfigsCache,
            ConfigFetcher defaultConfigsCache,
            com.google.firebase.remoteconfig.internal.c configStore,
            ParameterHandler throttler,
            com.google.firebase.remoteconfig.internal.e configSettings,
            RemoteConfigHolder storage,
            NetworkClientConfig metrics) {
        this.configMetadata = sessionProvider;
        this.fetcher = fetcher;
        this.executor = executor;
        this.activatedCache = activatedConfigsCache;
        this.defaultsCache = activeConfigsCache;
        this.configStore = configStore;
        this.throttler = throttler;
        this.configSettings = configSettings;
        this.storage = storage;
        this.metrics = metrics;
    }

    /**
     * Every element must be a JSONObject and every value must be readable by getString, otherwise
     * a JSONException propagates to the caller. For example, [{"a":"1"},{"b":"2"}] yields two
     * one-entry maps in array order, and an empty array yields an empty list.
     */
    public static ArrayList parseJsonArray(JSONArray jsonArray) throws JSONException {
        ArrayList results = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            // A fresh map for each element keeps the entries of different objects apart; key order
            // inside a map is not preserved.
            HashMap resultsMap = new HashMap();
            JSONObject obj = jsonArray.getJSONObject(i);
            Iterator keys = obj.keys();

            while (keys.hasNext()) {
                String key = (String) keys.next();
                String value = obj.getString(key);
                resultsMap.put(key, value);
            }

            results.add(resultsMap);
        }
        return results;
    }

    /**
     * Locking on storage keeps the background-state change and any follow-up fetch together, as
     * seen by other code synchronized on the same object.
     */
    public final void setFetchEnabled(boolean fetchEnabled) {
        RemoteConfigHolder storage = this.storage;
        synchronized (storage) {
            storage.fetchHandler.setBackgroundState(fetchEnabled);
            // Only disabling triggers fetchIfActive; enabling just updates the background state.
            if (!fetchEnabled) {
                storage.fetchIfActive();
            }
        }
    }
}
