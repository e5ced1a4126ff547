/*
 * Flips the Boolean held in a Compose MutableState each time the function is invoked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleFunction implements Function1 {
   public final MutableState state;

   public BooleanToggleFunction(MutableState state) {
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      ((Boolean)arg).booleanValue();
      MutableState current = this.state;
      // The argument is only cast and unboxed, so a non-Boolean or null argument fails; its value
      // plays no part in the toggle.
      current.setValue(((Boolean)current.getValue()).booleanValue() ^ true);
      return Unit.INSTANCE;
   }
}
