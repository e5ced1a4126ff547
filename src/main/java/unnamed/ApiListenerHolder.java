/*
 * Abstract holder that keeps the ListenerHolder key given at construction in a public final field,
 * typed by client A and listener L.
 */
package unnamed;

public abstract class ApiListenerHolder<A extends com.google.android.gms.common.api.Api.AnyClient, L> {
    public final com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey listenerKey;

    public ApiListenerHolder(com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey<L> key) {
        listenerKey = key;
    }
}
