/*
 * Composable lambda body that draws a painter image from a drawable resource at size 24, or skips
 * its group when Compose reports nothing changed. One shared instance serves every caller.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import com.jalrilia.training.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
   public static final IconComposable instance = new IconComposable();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Draws unless the low two changed bits equal 2 and composer.getSkipping() returns true. In that case
      // composer.skipToGroupEnd() runs instead.
      if((changed & 3) != 2 || !composer.getSkipping()) {
         // Size modifier applied to a fresh Modifier, so no outer modifier passes through.
         Modifier modifier = PaddingModifier.size(Modifier.Companion, 24.0F);
         // Passes null as the second argument, so the image gets no content description.
         PainterImages.PainterImage(PainterResources_androidKt.painterResource(R.drawable.ic_icon_composable, composer, 0), null, modifier, 0L, composer, 432, 8);
      } else {
         composer.skipToGroupEnd();
      }

      // Returns Unit because Function2 must return a value.
      return Unit.INSTANCE;
   }
}
