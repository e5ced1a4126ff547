/*
 * Converts a boxed Integer into a one-dimensional animation vector; any non-Integer input fails
 * the cast.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import kotlin.jvm.functions.Function1;

public final class IntToVector1DMapper implements Function1 {
   @Override
   public final Object invoke(Object value) {
      int intValue = ((Integer)value).intValue();
      return new AnimationVector1D(intValue);
   }
}
