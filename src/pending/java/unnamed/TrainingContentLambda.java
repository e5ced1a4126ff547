/*
 * Composable content that calls showComingSoon on the captured activity with the captured label
 * and the received composer. The flags it passes are computed from the constant 7 by
 * updateChangedFlags on every call, and it then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.screen.TrainingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainingContentLambda implements Function2 {
   public final TrainingActivity activity;
   public final String label;

   public TrainingContentLambda(TrainingActivity activity, String label, int changed) {
      this.activity = activity;
      this.label = label;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int defaultValue = TrainingActivity.DEFAULT_VALUE;
      int flags = RecomposeScopeImplKt.updateChangedFlags(7);
      this.activity.showComingSoon(this.label, composer, flags);
      return Unit.INSTANCE;
   }
}
