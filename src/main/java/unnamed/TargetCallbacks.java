/*
 * Adapts LifecycleEventObserver to one callback per event: onStateChanged wraps the source in a
 * LifecycleOwner3, then calls only the callback that matches the event. Every callback does
 * nothing by default.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle callbacks, one per event; implementers override the ones they need.
 */
public interface TargetCallbacks extends LifecycleEventObserver {
    default void onCreate(LifecycleOwner3 owner) {
    }

    default void onStart(LifecycleOwner3 owner) {
    }

    default void onResume(LifecycleOwner3 owner) {
    }

    default void onPause(LifecycleOwner3 owner) {
    }

    default void onStop(LifecycleOwner3 owner) {
    }

    default void onDestroy(LifecycleOwner3 owner) {
    }

    /** A Lifecycle delivers its events here; each goes on to its own callback. */
    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The method reference is bound to source, so it calls source.getLifecycle() each time the
        // owner is asked for its lifecycle.
        LifecycleOwner3 owner = source::getLifecycle;
        switch (event) {
            case ON_CREATE:
                onCreate(owner);
                break;
            case ON_START:
                onStart(owner);
                break;
            case ON_RESUME:
                onResume(owner);
                break;
            case ON_PAUSE:
                onPause(owner);
                break;
            case ON_STOP:
                onStop(owner);
                break;
            case ON_DESTROY:
                onDestroy(owner);
                break;
            // ON_ANY is the only event with no case above, so it ends up here and throws.
            default:
                throw new IllegalArgumentException("ON_ANY must not be sent by anybody");
        }
    }
}
