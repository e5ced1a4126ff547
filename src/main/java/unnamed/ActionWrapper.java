/*
 * Adapts two actions to Function0: variant 0 calls navigate on a Navigator target, and any other
 * variant invokes the target as a Function0. Both return Unit. A target of the wrong type fails at
 * invoke with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of two actions on the stored target, selected by variant.
public final class ActionWrapper implements Function0 {
   public final int variant;
   public final Object target;

   public ActionWrapper(Object obj, int i) {
      this.variant = i;
      this.target = obj;
   }

   @Override
   public final Object invoke() {
      int i = this.variant;
      Object obj = this.target;
      switch(i) {
         case 0:
            ((Navigator)obj).navigate();
            return Unit.INSTANCE;
         default:
            ((Function0)obj).invoke();
            return Unit.INSTANCE;
      }
   }
}
