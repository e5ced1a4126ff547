/*
 * Function0 whose result comes from androidx.compose.runtime.i.g: kind 0 passes Boolean.TRUE, and
 * any other kind passes null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
   public final int kind;

   public StateSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return androidx.compose.runtime.i.g(Boolean.TRUE);
         default:
            return androidx.compose.runtime.i.g((Object)null);
      }
   }
}
