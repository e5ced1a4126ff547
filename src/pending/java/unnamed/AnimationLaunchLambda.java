/*
 * Two-float callback that starts a coroutine in the captured scope to run ZeroOffsetLambda with
 * the sheet state and the target holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AnimationLaunchLambda implements Function2 {
   public final SheetController $sheetState;
   public final TargetHolder $targetValue$delegate;
   public final CoroutineScope $sheetContentTranslationY;

   public AnimationLaunchLambda(CoroutineScope scope, SheetController sheetState, TargetHolder targetValue) {
      this.$sheetContentTranslationY = scope;
      this.$sheetState = sheetState;
      this.$targetValue$delegate = targetValue;
   }

   @Override
   public Object invoke(Object value, Object second) {
      this.launchAnimation((Float)value, (Float)second);
      return Unit.INSTANCE;
   }

   public final void launchAnimation(float value, float second) {
      // Only the first float reaches ZeroOffsetLambda, and every call launches a new coroutine.
      CoroutineLauncher3.launch(this.$sheetContentTranslationY, null, null, new ZeroOffsetLambda(value, this.$sheetState, this.$targetValue$delegate, null), 3);
   }
}
