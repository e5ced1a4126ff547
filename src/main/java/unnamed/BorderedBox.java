/*
 * Function2 that replays a LinearProgress call with the stored width, color, content color and
 * modifier each time it is invoked with a composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderedBox implements Function2 {
   public final long contentColor;
   public final long color;
   public final Modifier modifier;
   public final float width;

   public BorderedBox(float width, long color, long contentColor, Modifier modifier, int changed) {
      this.width = width;
      this.color = color;
      this.contentColor = contentColor;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The flags come from the constant 3073 rather than from changedArg, which is only cast to
      // Integer, so the incoming flags never reach LinearProgress.
      int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
      ProgressBarKt.LinearProgress(this.width, this.color, this.contentColor, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
