/*
 * Composable content lambda that draws an AnimatedTextButton in the app's primary and secondary
 * colors, with a click handler built from the captured ButtonState.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StateContent implements Function3 {
   public final ButtonState state;

   public StateContent(ButtonState state) {
      this.state = state;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ComposeModifierFactory2 scope = (ComposeModifierFactory2)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // Mask 17 keeps the scope slot's unchanged bit 16 and bit 1, and the first argument is false
      // only for exactly 16. So changed 16 can skip, while 0 or 17 runs the body.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         StateFactory colorsLocal = AppColorsProvider.LocalAppColors;
         long primary = ((Spacing)composer.consume(colorsLocal)).primaryColor;
         long secondary = ((Spacing)composer.consume(colorsLocal)).secondaryColor;
         ButtonState state = this.state;
         boolean stateChanged = composer.changed(state);
         Object onClick = composer.rememberedValue();
         // The StateClickHandler is rebuilt only when state differs from the stored value or
         // nothing is remembered yet, so recompositions otherwise keep one handler object.
         if (stateChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new StateClickHandler(state, 2);
            composer.updateRememberedValue(onClick);
         }

         ActionButtons.AnimatedTextButton(2131232099, primary, secondary, null, (Function0)onClick, null, 0.0F, composer, 0, 104);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
