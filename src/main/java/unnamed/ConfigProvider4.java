/*
 * On each get call, returns the isReady result of the lazily held value inside ReadinessProvider's
 * shared instance.
 */
package unnamed;

import java.util.List;

public final class ConfigProvider4 implements ValueSupplier9 {
    @Override
    public final Object get() {
        List flags = ExperimentFlags.flags;
        return ((Readiness2) ReadinessProvider.INSTANCE.lazyValue.value).isReady();
    }
}
