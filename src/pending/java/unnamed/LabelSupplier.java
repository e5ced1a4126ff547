/*
 * Function0 that returns the result of Label.l() on each call.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Label;

import kotlin.jvm.functions.Function0;

public final class LabelSupplier implements Function0 {
   @Override
   public final Object invoke() {
      return Label.l();
   }
}
