/*
 * Zero-argument supplier whose index picks the value: 0 returns PLYEventProperties.b(), and any
 * other index returns a LongHolder holding 0.
 */
package unnamed;

import io.fenteno.models.PLYEventProperties;

import kotlin.jvm.functions.Function0;

public final class EventPropertiesSupplier implements Function0 {
   public final int index;

   public EventPropertiesSupplier(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0 -> {
            return PLYEventProperties.b();
         }
         default -> {
            return new LongHolder(0L);
         }
      }
   }
}
