/*
 * Function3 that composes a PlaylistItemPlaceholder with 0.0F for the given state, or skips the
 * group when shouldExecute declines.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpacerContent implements Function3 {
   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      ComposeState state = (ComposeState) o;
      Composer composer = (Composer) o1;
      int changed = (Integer) o2;
      // The state is only null-checked; it is not passed to the placeholder.
      state.getClass();
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         PlaylistItemsKt.PlaylistItemPlaceholder(0.0F, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
