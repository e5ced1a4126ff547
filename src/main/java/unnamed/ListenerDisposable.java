/*
 * Disposable effect result holding a back-stack entry and a lifecycle observer; disposing it
 * removes that observer from the entry's lifecycle, so it stops getting lifecycle events.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.navigation.NavBackStackEntry;

public final class ListenerDisposable implements DisposableEffectResult {
  public final NavBackStackEntry listener;
  public final LifecycleObserver owner;

  public ListenerDisposable(NavBackStackEntry listener, LifecycleObserver owner) {
    this.listener = listener;
    this.owner = owner;
  }

  @Override
  public final void dispose() {
    this.listener.getLifecycle().removeObserver(this.owner);
  }
}
