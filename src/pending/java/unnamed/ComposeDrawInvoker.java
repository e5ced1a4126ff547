/*
 * Recomposition lambda that redraws a dialog title. It keeps the arguments of one
 * DialogDefaults.DialogTitle call and, each time Compose invokes it with a composer, repeats that
 * call with the same modifier, x, y, shape, color and flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDrawInvoker implements Function2 {
   public final DialogDefaults renderer;
   public final Modifier modifier;
   public final float x;
   public final float y;
   public final TimelineFactory shape;
   public final long color;
   public final int flags;

   public ComposeDrawInvoker(DialogDefaults renderer, Modifier modifier, float x, float y, TimelineFactory shape, long color, int varChanged, int flags) {
      this.renderer = renderer;
      this.modifier = modifier;
      this.x = x;
      this.y = y;
      this.shape = shape;
      this.color = color;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
      this.renderer.DialogTitle(this.modifier, this.x, this.y, this.shape, this.color, composer, changed, this.flags);
      return Unit.INSTANCE;
   }
}
