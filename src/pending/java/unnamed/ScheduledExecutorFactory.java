/*
 * A component factory that ignores its lookup and returns the ScheduledExecutorService obtained
 * from ExecutorsRegistrar.b.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements InstanceFactory {
    @Override
    public final Object create(ComponentLookup lookup) {
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }
}
