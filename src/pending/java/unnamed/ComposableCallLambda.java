/*
 * Keeps a modifier, an int, a string and a composable lambda from construction, and hands all four
 * unchanged to RankingCard on each call, along with the composer and the recomputed change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Re-invokes RankingCard with the captured arguments whenever it is called.
 */
public final class ComposableCallLambda implements Function2 {
   public final ComposableLambda $centerContent;
   public final int $alpha;
   public final String $text;
   public final SheetState2 $modifier;

   public ComposableCallLambda(SheetState2 modifier, int alpha, String text, ComposableLambda centerContent, int flags) {
      this.$modifier = modifier;
      this.$alpha = alpha;
      this.$text = text;
      this.$centerContent = centerContent;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Unboxing the changed argument throws if it is null, so a caller must always pass an
      // Integer.
      this.invoke((androidx.compose.runtime.a)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(androidx.compose.runtime.a composer, int changed) {
      // The incoming changed value is discarded. Flags are always rebuilt from the constant 3081.
      changed = RecomposeScopeImplKt.updateChangedFlags(3081);
      // The arguments keep the constructor's order: modifier, alpha, text, then centerContent.
      RankingEventScreenKt.RankingCard(this.$modifier, this.$alpha, this.$text, this.$centerContent, composer, changed);
   }
}
