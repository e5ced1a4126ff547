package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleOwner3 {
    /**
     * Single accessor for the Lifecycle that implementers expose.
     */
    Lifecycle getLifecycle();
}
