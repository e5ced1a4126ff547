/*
 * Restart lambda for PanelComponents.LabeledBadge. It captures every argument of one call and
 * replays that call with the composer it is given, so Compose can rerun the badge on its own. The
 * composer comes from the first argument. The second argument, an Integer, is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposeLambdaWrapper2 implements Function2 {
   public final Modifier modifier;
   public final BadgeData badge;
   public final long firstColor;
   public final long secondColor;
   public final Shape shape;
   public final float elevation;
   public final Function2 content;
   public final ComposableLambda label;
   public final Function0 onClick;
   /**
    * Changed flags from the original call, fed back into the replayed call.
    */
   public final int changed;

   public ComposeLambdaWrapper2(Modifier modifier, BadgeData badge, long firstColor, long secondColor, Shape shape, float elevation, Function2 content, ComposableLambda label, Function0 onClick, int changed) {
      this.modifier = modifier;
      this.badge = badge;
      this.firstColor = firstColor;
      this.secondColor = secondColor;
      this.shape = shape;
      this.elevation = elevation;
      this.content = content;
      this.label = label;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      ((Integer)o1).getClass();
      // The lowest bit is forced on before updateChangedFlags rewrites the flags for the rerun.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      Modifier modifier = this.modifier;
      BadgeData badge = this.badge;
      long firstColor = this.firstColor;
      long secondColor = this.secondColor;
      Shape shape = this.shape;
      float elevation = this.elevation;
      Function2 content = this.content;
      ComposableLambda label = this.label;
      Function0 onClick = this.onClick;
      // Arguments go in the same order as the fields, with the composer and the flags last,
      // matching LabeledBadge's parameter order.
      PanelComponents.LabeledBadge(modifier, badge, firstColor, secondColor, shape, elevation, content, label, onClick, composer, flags);
      return Unit.INSTANCE;
   }
}
