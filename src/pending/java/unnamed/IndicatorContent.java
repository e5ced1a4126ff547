/*
 * Captures progress-indicator parameters and, when invoked with a composer, forwards them
 * unchanged to IndicatorRenderer.render.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorContent implements Function2 {
   public final float progress;
   public final ElementModifier modifier;
   public final long color;
   public final float strokeWidth;
   public final long trackColor;
   public final int strokeCap;

   public IndicatorContent(float progress, ElementModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int changed) {
      this.progress = progress;
      this.modifier = modifier;
      this.color = color;
      this.strokeWidth = strokeWidth;
      this.trackColor = trackColor;
      this.strokeCap = strokeCap;
   }

   /**
    * Returns Unit after rendering; the first argument must be a Compose Composer, or the cast
    * fails.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // The flags come from the constant 49, not from a constructor argument or from the second
      // invoke argument, so every call hands the renderer the same flags.
      int flags = RecomposeScopeImplKt.updateChangedFlags(49);
      IndicatorRenderer.render(this.progress, this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, composer, flags);
      return Unit.INSTANCE;
   }
}
