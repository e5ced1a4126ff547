/*
 * Composable lambda that shows the info icon, tinted with iconTint read through
 * ThemeKeys.LocalAppColors, when the first composer call on the changed flags returns true, and
 * otherwise calls G.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentFunction implements Function2 {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      if (composer.r(changed & 1, (changed & 3) != 2)) {
         PainterImages.IconImage(InfoIconKt.getInfoIcon(), null, null, ((Spacing)composer.O(ThemeKeys.LocalAppColors)).iconTint, composer, 48, 4);
      } else {
         composer.G();
      }

      return Unit.INSTANCE;
   }
}
