package unnamed;

import androidx.lifecycle.LifecycleRegistry;

/**
 * A lifecycle registry that takes its events from another lifecycle once it is ready.
 */
public final class ObserverHolder {
    public LifecycleRegistry registry;
    public boolean isReady;
}
