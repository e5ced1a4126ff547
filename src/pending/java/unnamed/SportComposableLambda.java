/*
 * Composable lambda that renders SportLabel with a captured modifier, color and sport; the
 * constructor's flags argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SportComposableLambda implements Function2 {
   public final float $color;
   public final JalriliaSport $sport;
   public final ModifierChain $modifier;

   public SportComposableLambda(ModifierChain modifier, float color, JalriliaSport sport, int flags) {
      this.$modifier = modifier;
      this.$color = color;
      this.$sport = sport;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.content((Composer)composer, (Integer)changed);
      return Unit.INSTANCE;
   }

   public final void content(Composer composer, int changed) {
      // The incoming changed value is replaced by updateChangedFlags(1), so SportLabel gets the
      // same flags on every call.
      changed = RecomposeScopeImplKt.updateChangedFlags(1);
      TrainingComposables3.SportLabel(this.$modifier, this.$color, this.$sport, composer, changed);
   }
}
