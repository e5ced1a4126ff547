/*
 * Zero-argument function that reads TimeZoneSupport.DEFAULT_INT, discards the value and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {
   @Override
   public final Object invoke() {
      int value = TimeZoneSupport.DEFAULT_INT;
      return Unit.INSTANCE;
   }
}
