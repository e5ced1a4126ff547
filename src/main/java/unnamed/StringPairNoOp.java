/*
 * Two-string callback that only checks both arguments for null, throwing NullPointerException on
 * either, and returns Unit with no other effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairNoOp implements Function2 {
   @Override
   public final Object invoke(Object o, Object o1) {
      String first = (String)o;
      String second = (String)o1;
      first.getClass();
      second.getClass();
      return Unit.INSTANCE;
   }
}
