/*
 * Composable lambda body that, unless the composer skips it, places animated content aligned in
 * its scope. It builds enter and exit transitions from two remembered offset states. It wraps a
 * ContentBuilder for the item and click handler in a remembered composable lambda and renders it
 * through ToggleComposable3 with the enabled flag. The remembered states come from the
 * composition's slots in a fixed order, so the call sequence must stay as written.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaFunction implements Function3 {
   public final boolean enabled;
   public final DisplayMode item;
   public final Function0 onClick;

   public ComposeLambdaFunction(boolean enabled, DisplayMode item, Function0 onClick) {
      this.enabled = enabled;
      this.item = item;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ComposeScope scope = (ComposeScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // If the caller has not said whether the scope changed (bits 2 and 4 clear), it is compared
      // here: 4 marks changed, 2 marks unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // Work is done unless bits 2 and 16 are set with bit 1 clear; e.g. changed = 2 gives 2 & 19
      // = 2, not 18, so the body runs.
      if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
         Modifier modifier = scope.align(Modifier.Companion, Alignment2.Companion.contentAlignment);
         ko7 enterAnim = ComposeStateFactory.defaultEnter(null, 3);
         Object enterLambda = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Remembered lambdas are created once and stored in the composition
         if (enterLambda == empty) {
            enterLambda = new FirstValueState();
            composer.updateRememberedValue(enterLambda);
         }

         StateHolder4 aniIn = enterAnim.b(ComposeStateFactory.enterWithOffset(1, null, (Function1) enterLambda));
         qc8 aniOut = ComposeStateFactory.defaultExit(null, 3);
         // This reads the slot after the one used for the enter state; moving this read before the
         // enter block would mismatch the stored states on recomposition.
         Object exitLambda = composer.rememberedValue();
         if (exitLambda == empty) {
            exitLambda = new SecondValueState();
            composer.updateRememberedValue(exitLambda);
         }

         ObservableHolder exitAnim = aniOut.b(ComposeStateFactory.exitWithOffset(1, null, (Function1) exitLambda));
         ComposableContent content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1929386348, true, new ContentBuilder(this.item, this.onClick), composer, 54);
         ToggleComposable3.render(this.enabled, modifier, aniIn, exitAnim, null, content, composer, 200064, 16);
      } else {
         // Nothing needs redoing, so the existing group is kept as it is.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
