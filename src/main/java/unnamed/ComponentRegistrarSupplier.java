/*
 * Presents an already built ComponentRegistrar as a LazyStore whose get returns that same instance
 * on each call, creating nothing.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

public final class ComponentRegistrarSupplier implements LazyStore {
    public final ComponentRegistrar val$componentRegistrar;

    public ComponentRegistrarSupplier(ComponentRegistrar componentRegistrar) {
        this.val$componentRegistrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        return this.val$componentRegistrar;
    }
}
