package unnamed;

/**
 * Couples a handle with its owning context element. Both fields are final and set once.
 */
public final class ResourcePair {
    public final ResourceHandle handle;
    public final CoroutineContextElement owner;
    
    public ResourcePair(final CoroutineContextElement owner, final ResourceHandle handle) {
        this.handle = handle;
        this.owner = owner;
    }
}
