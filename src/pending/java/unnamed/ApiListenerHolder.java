package unnamed;

/**
 * Holds the listener registry key given at construction.
 */
public abstract class ApiListenerHolder<A extends com.google.android.gms.common.api.a.b, L> {
    public final ListenerRegistry.Key listenerKey;

    public ApiListenerHolder(ListenerRegistry.Key<L> key) {
        listenerKey = key;
    }
}
