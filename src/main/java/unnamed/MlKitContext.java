/*
 * Process-wide holder that hands out components from a registrar once it is the current instance.
 */
package unnamed;

public final class MlKitContext {
    public static MlKitContext instance;
    public static final Object lock = new Object();
    public ComponentLookup componentRegistrar;

    public static final MlKitContext getInstance() {
        MlKitContext mlKitContext;
        // Reading and checking the instance under the shared lock keeps a concurrent set or clear
        // from being seen halfway.
        synchronized (lock) {
            Preconditions2.checkState("MlKitContext has not been initialized", instance != null);
            mlKitContext = instance;
            Preconditions2.checkNotNull(mlKitContext);
        }
        return mlKitContext;
    }

    public final <T> T get(Class<T> cls) {
        // Comparing with the current instance detects a replaced or cleared context before the
        // registrar is used.
        Preconditions2.checkState("MlKitContext has been deleted", instance == this);
        Preconditions2.checkNotNull(this.componentRegistrar);
        return this.componentRegistrar.get(cls);
    }
}
