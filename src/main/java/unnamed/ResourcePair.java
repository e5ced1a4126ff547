package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Couples a handle with its owning context element. Both fields are final and set once.
 */
public final class ResourcePair {
    public final KeyValueStore handle;
    public final CoroutineScope owner;
    
    public ResourcePair(final CoroutineScope owner, final KeyValueStore handle) {
        this.handle = handle;
        this.owner = owner;
    }
}
