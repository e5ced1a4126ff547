/*
 * Contract for keeping listeners under a subscription key with parameters and a timestamp. A key
 * can then be looked up, removed as a whole, or all keys cleared.
 */
package unnamed;

import java.util.Map;

public interface ListenerRegistry5 {

    ListenerLookup.Result find(ListenerLookup.Key subscription);
    void clear();
    void register(ListenerLookup.Key subscription, Listener listener, Map<String, ? extends Object> params, long timestamp);
    boolean unregister(ListenerLookup.Key subscription);
}
