/*
 * Turns a two-argument function call into a call of TextFieldComposable.ComposeTextField, passing
 * the captured state, label and modifier along with the composer it receives.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper3 implements Function2 {
   public final ContextHolder4 $state;

   public final String $label;

   public final Modifier $modifier;

   public ComposableLambdaWrapper3(ContextHolder4 state, String label, Modifier modifier, int x) {
      this.$state = state;
      this.$label = label;
      this.$modifier = modifier;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // The first argument must be a Composer and the second a Number, or the casts throw
      // ClassCastException before anything is composed.
      Composer composer = (Composer) obj;
      ((Number) obj2).intValue();
      // The changed flags always come from 1, whatever was passed to the constructor.
      TextFieldComposable.ComposeTextField(this.$state, this.$label, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
