/*
 * Compose content lambda that emits a Placeholder with default arguments when composer.r returns
 * true, and otherwise calls composer.G().
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      // For changed = 2, the call receives 0 and false.
      if (composer.r(changed & 1, (changed & 3) != 2)) {
         PlaceholderKt.Placeholder(null, null, 0L, composer, 0, 7);
      } else {
         composer.G();
      }

      return Unit.INSTANCE;
   }
}
