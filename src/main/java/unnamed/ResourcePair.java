package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Couples a key-value store handle with the coroutine scope that owns it. Both fields are final
 * and set once.
 */
public final class ResourcePair {
    public final KeyValueStore handle;
    public final CoroutineScope owner;
    
    public ResourcePair(final CoroutineScope owner, final KeyValueStore handle) {
        this.handle = handle;
        this.owner = owner;
    }
}
