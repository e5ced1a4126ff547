/*
 * Three-argument composable slot that reads two state holders at composition time and passes their
 * values, together with the host, the mutable state and the action callback, to
 * ContentScreens.content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentSlotInvoker implements Function3 {
   public final SlotHost host;
   public final MutableValueState state;
   public final ValueState valueState;
   public final ValueState rawState;
   public final Function1 onAction;

   public ContentSlotInvoker(SlotHost host, MutableValueState state, Function1 onAction, ValueState rawState, ValueState valueState) {
      this.host = host;
      this.state = state;
      this.onAction = onAction;
      this.rawState = rawState;
      this.valueState = valueState;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // The first argument is ignored; the second is the composer and the third an Integer of
      // changed bits.
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
      int changed = (Integer) p3;
      // The second test is false only when the 0x11 bits of changed equal 16, meaning bit 4 is set
      // and bit 0 is clear; in that case the else branch calls G instead of building content.
      if (composer.r(changed & 1, (changed & 0x11) != 16)) {
         // Both states are read inside invoke rather than when the lambda is made, so each call
         // sees their current values.
         com.jalrilia.AppState rawValue = (com.jalrilia.AppState) this.rawState.getValue();
         DisplayInfo value = (DisplayInfo) this.valueState.getValue();
         ContentScreens.content(null, this.host, this.state, rawValue, value, this.onAction, composer, 32832, 1);
      } else {
         composer.G();
      }

      return Unit.INSTANCE;
   }
}
