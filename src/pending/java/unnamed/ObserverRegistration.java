/*
 * Registers an observer on a ComposeDelegate when invoked, ignoring its argument, and returns an
 * ObserverHandle tied to that delegate and observer.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverRegistration implements Function1 {
   public final ComposeDelegate delegate;
   public final Function1 observer;

   public ObserverRegistration(ComposeDelegate delegate, Function1 observer) {
      this.delegate = delegate;
      this.observer = observer;
   }

   @Override
   public final Object invoke(Object o) {
      ComposeDelegate delegate = this.delegate;
      SnapshotStateList<Function1<DelegateEvent, Unit>> observers = delegate.observers;
      Function1 observer = this.observer;
      // There is no duplicate check, so each invoke adds the observer once more.
      observers.add(observer);
      return new ObserverHandle(delegate, observer);
   }
}
