/*
 * Returns a constant chosen by kind: Unit for kind 0, and Boolean.TRUE for any other kind, such as
 * 1 or -3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantLambda implements Function0 {
   public final int kind;

   public ConstantLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object result;
      if (kind != 0) {
         StateFactory factory = StateFactoryHolder.factory;
         result = Boolean.TRUE;
      } else {
         result = Unit.INSTANCE;
      }

      return result;
   }
}
