/*
 * Lifecycle observer that removes its callbacks from the registry when the observed owner is
 * destroyed. Other lifecycle events are ignored.
 */
package unnamed;

public final class RegistryLifecycleObserver implements TrainingCallback2 {
    public final ObserverRegistry registry;
    public final MenuCallbacks callbacks;

    public RegistryLifecycleObserver(ObserverRegistry registry, MenuCallbacks callbacks) {
        this.registry = registry;
        this.callbacks = callbacks;
    }

    @Override
    public final void onStateChanged(LifecycleOwner3 source, LifecycleOwner2.Event event) {
        ObserverRegistry registry = this.registry;
        registry.getClass();
        // Only ON_DESTROY triggers removal, so the callbacks stay registered through stop and
        // start cycles.
        if (event == LifecycleOwner2.Event.ON_DESTROY) {
            registry.unregister(this.callbacks);
        }
    }
}
