/*
 * Each get() returns whatever the ServiceRegistry held in ServiceLocator.instance.provider.value
 * returns.
 */
package unnamed;

import java.util.List;

public final class CursorColumns implements FlagsSupplier {
    @Override // unnamed.FlagsSupplier
    public final Object get() {
        List list = ExperimentFlags.flags;
        return ((ServiceRegistry) ServiceLocator.instance.provider.value).get();
    }
}
