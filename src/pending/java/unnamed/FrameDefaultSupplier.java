/*
 * Zero-argument supplier whose index picks the value: 0 returns Frame.p(), and any other index
 * returns androidx.compose.runtime.i.g(Boolean.FALSE).
 */
package unnamed;

import io.fenteno.internal.presentation.models.Frame;

import kotlin.jvm.functions.Function0;

public final class FrameDefaultSupplier implements Function0 {
   public final int index;

   public FrameDefaultSupplier(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            return Frame.p();
         default:
            return androidx.compose.runtime.i.g(Boolean.FALSE);
      }
   }
}
