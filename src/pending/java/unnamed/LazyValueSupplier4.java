/*
 * Zero-argument supplier whose index picks the value: 0 returns Loader.i(), and any other index
 * returns androidx.compose.runtime.i.g(Boolean.FALSE).
 */
package unnamed;

import io.fenteno.internal.presentation.models.Loader;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier4 implements Function0 {
   public final int index;

   public LazyValueSupplier4(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            return Loader.i();
         default:
            return androidx.compose.runtime.i.g(Boolean.FALSE);
      }
   }
}
