/*
 * Shared stateless function that sets enabled to true on the FlagState it receives and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnableFlagSetter implements Function1 {
   public static final EnableFlagSetter INSTANCE = new EnableFlagSetter();

   @Override
   public final Object invoke(Object value) {
      // Any argument that is not a FlagState throws ClassCastException here.
      FlagState state = (FlagState)value;
      state.enabled = true;
      return Unit.INSTANCE;
   }
}
