/*
 * Size callback that raises listState's count to the low 32 bits of the packed size when they
 * exceed the state's offset; smaller values change nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollToIndexAction implements Function1 {
   public final IntValueState listState;

   public ScrollToIndexAction(IntValueState listState) {
      this.listState = listState;
   }

   @Override
   public final Object invoke(Object sizeArg) {
      // The int cast keeps the low half, so a low half of 120 against offset 100 sets the count to
      // 120.
      int height = (int)((PackedSize)sizeArg).packed;
      IntValueState state = this.listState;
      if (height > state.getOffset()) {
         height = (int)((PackedSize)sizeArg).packed;
         state.setCount(height);
      }

      return Unit.INSTANCE;
   }
}
