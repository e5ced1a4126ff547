/*
 * Holds a request-manager factory and a HashMap of listeners that starts empty; the nested
 * Subscriber declares no members.
 */
package unnamed;

import java.util.HashMap;

public final class ObserverRegistry {
    public final GlideRequestManagerRetriever.RequestManagerFactory callbacks;
    public final HashMap listeners = new HashMap();

    public final class Subscriber implements Listener {
    }

    public ObserverRegistry(GlideRequestManagerRetriever.RequestManagerFactory requestManagerFactory) {
        this.callbacks = requestManagerFactory;
    }
}
