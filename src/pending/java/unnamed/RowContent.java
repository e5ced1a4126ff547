/*
 * A composable row slot that draws LoadingBox, or skips to the end of the group when the composer
 * declines.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowContent implements Function3 {
   @Override
   public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      int changed = (Integer)changedObject;
      // With changed equal to 16 the first argument is false; bit 0 of changed is passed as the
      // second.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         ContentScreensKt2.LoadingBox(0, 1, null, composer);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
