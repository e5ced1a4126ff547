/*
 * Adapts a three-argument pointer handler to a one-argument callback: each call wraps the current
 * change's position in a PackedOffset and hands it to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class ContentAdapter implements Function3 {
   public final Function1 callback;

   public ContentAdapter(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object previousArg, Object currentArg, Object offsetArg) {
      PointerInputChange previous = (PointerInputChange)previousArg;
      PointerInputChange current = (PointerInputChange)currentArg;
      PackedOffset offset = (PackedOffset)offsetArg;
      // The callback's return value is discarded; invoke always yields Unit.
      this.callback.invoke(new PackedOffset(current.position));
      return Unit.INSTANCE;
   }
}
