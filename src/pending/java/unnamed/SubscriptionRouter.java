/*
 * Keeps two multi-value maps, listeners and subscriptions. dispatch removes a subscriber key's
 * entry from subscriptions, then strips that key from the listener entries it pointed to.
 */
package unnamed;

public final class SubscriptionRouter
{
    public final MutableCache<Object, Object> listeners;
    public final MutableCache<Object, Object> subscriptions;
    
    public SubscriptionRouter() {
        this.listeners = MultiValueMap.create();
        this.subscriptions = MultiValueMap.create();
    }
    
    public final void dispatch(final SubscriberKey key) {
        // The entry is removed before any listener cleanup, so a second dispatch for the same key
        // gets null and does nothing.
        final Object d = this.subscriptions.remove(key);
        if (d != null) {
            // A key with several listeners holds a collection, and only its first size items are
            // visited. A key with one listener holds that ListenerKey directly.
            if (d instanceof CallbackList) {
                final CallbackArray callbackArray = (CallbackArray)d;
                final Object[] items = callbackArray.items;
                for (int b = callbackArray.size, i = 0; i < b; ++i) {
                    MultiValueMap.removeMatching(this.listeners, (ListenerKey)items[i], new ItemFilter(key, 1));
                }
            }
            else {
                MultiValueMap.removeMatching(this.listeners, (ListenerKey)d, new ItemFilter(key, 1));
            }
        }
    }
}
