/*
 * Holds a lazily supplied client service and a map of clients that starts empty.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ClientRegistry {
    public final HashMap clients = new HashMap();
    public final LazyStore<ClientService> provider;

    public ClientRegistry(Context context, LazyStore<ClientService> lazyStore) {
        this.provider = lazyStore;
    }
}
