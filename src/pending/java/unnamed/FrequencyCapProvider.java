/*
 * Zero-argument function returning the result of FrequencyCap.a() on each call.
 */
package unnamed;

import io.fenteno.models.FrequencyCap;

import kotlin.jvm.functions.Function0;

public final class FrequencyCapProvider implements Function0 {
   @Override
   public final Object invoke() {
      return FrequencyCap.a();
   }
}
