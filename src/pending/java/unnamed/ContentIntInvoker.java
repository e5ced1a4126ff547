/*
 * Composable lambda that renders IntContent for a captured int, taking the Composer from its first
 * argument and flags from updateChangedFlags(1); the constructor's changed argument is not kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentIntInvoker implements Function2 {
   public final int value;

   public ContentIntInvoker(int value, int changed) {
      this.value = value;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      IntContent.render(this.value, flags, composer);
      return Unit.INSTANCE;
   }
}
