/*
 * Listener holder that keeps a ListenerRegistration.Builder next to the key it hands to its
 * superclass.
 */
package unnamed;

public final class DelegatingAdapter extends ApiListenerHolder {
    public final ListenerRegistration.Builder delegate;

    public DelegatingAdapter(ListenerRegistration.Builder builder, ListenerKey.Entry key) {
        super(key);
        this.delegate = builder;
    }
}
