/*
 * Unwraps a Hilt component holder into a requested component type. It recurses through
 * GeneratedComponentManager layers until it reaches a GeneratedComponent, which is then cast.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ComponentHolders {
    public static Object castComponent(Class componentClass, Object componentHolder) {
        if (componentHolder instanceof GeneratedComponent) {
            return componentClass.cast(componentHolder);
        }
        if (componentHolder instanceof GeneratedComponentManager) {
            return castComponent(componentClass, ((GeneratedComponentManager) componentHolder).generatedComponent());
        }
        // Every other holder type ends here. A null holder also reaches this line, where getClass
        // throws NullPointerException.
        throw new IllegalStateException("Given component holder " + componentHolder.getClass() + " does not implement " + GeneratedComponent.class + " or " + GeneratedComponentManager.class);
    }
}
