/*
 * Returns a new list with one entry per registrar component, in the same order. A component with a
 * non-null name is replaced by a copy whose factory is a NamedFactory holding the name and the
 * original component; the others are added unchanged.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class NamedComponentProcessor implements RegistrarProcessor {
    @Override
    public final List<ComponentSpec<?>> processComponents(ComponentRegistrar registrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentSpec<?> component : registrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                // Every other field is carried over, so only the factory differs.
                component = new ComponentSpec<>(name, component.interfaces, component.dependencies, component.instantiation, component.type, new NamedFactory(name, component), component.events);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
