/*
 * Supplies a Size2 asynchronously through a continuation and exposes a DEFAULT state that wraps
 * Size2's ORIGINAL value and is built once, when the interface initializes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateSource {
   StateWrapper DEFAULT = createInitialState();

   Object fetchState(Continuation<? super Size2> continuation);

   static StateWrapper createInitialState() {
      Size2 original = Size2.Companion.getORIGINAL();
      return new StateWrapper(original);
   }
}
