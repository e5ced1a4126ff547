/*
 * Stores the style, text and modifier for one TitledContent call and replays that call as a
 * two-argument function. The function receives the Composer first and ignores its second argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposeInvoker implements Function2 {
   public final ContextHolder4 style;
   public final String text;
   public final Modifier modifier;

   /**
    * The changed argument is discarded. invoke rebuilds its flags from 1 alone.
    */
   public TextComposeInvoker(ContextHolder4 style, String text, Modifier modifier, int changed) {
      this.style = style;
      this.text = text;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // This cast throws ClassCastException when the first argument is not a Composer.
      Composer composer = (Composer) o;
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      TitledContentKt.TitledContent(this.style, this.text, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
