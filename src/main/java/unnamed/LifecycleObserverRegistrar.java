/*
 * When invoked, builds a StateChangeListener from the stored event and state, registers it on the
 * owner's Lifecycle, and returns a LifecycleObserverHandle pairing that owner with the listener.
 * The argument is ignored, and each call registers one more listener, so every call needs its own
 * returned handle.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverRegistrar implements Function1 {
  public final LifecycleOwner3 owner;
  public final Lifecycle.Event event;
  public final MutableState callback;

  public LifecycleObserverRegistrar(
      LifecycleOwner3 lifecycleOwner3,
      Lifecycle.Event event,
      MutableState observableValue) {
    this.owner = lifecycleOwner3;
    this.event = event;
    this.callback = observableValue;
  }

  @Override
  public final Object invoke(final Object obj) {
    StateChangeListener lifecycleEventObserver = new StateChangeListener(this.event, this.callback);
    LifecycleOwner3 lifecycleOwner = this.owner;
    lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserver);
    return new LifecycleObserverHandle(lifecycleOwner, lifecycleEventObserver);
  }
}
