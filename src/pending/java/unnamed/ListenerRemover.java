/*
 * Keeps a registry, a key and a listener together, so destroy removes that exact listener under
 * the same key it was registered with.
 */
package unnamed;

/**
 * Listener removed on [destroy] event.
 */
public final class ListenerRemover
        implements ListenerHandle {

    public final EventBus2 registry;

    public final String key;

    public final EventBus2.Listener listener;

    public ListenerRemover(EventBus2 registry,
                    String key,
                    EventBus2.Listener listener) {
        this.registry = registry;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void destroy() {
        registry.unregister(key, listener);
    }
}
