/*
 * Function0 that returns Component.e() when kind is 0 and Image.m() for any other kind, calling it
 * again on each invoke.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Component;
import io.fenteno.internal.presentation.models.Image;

import kotlin.jvm.functions.Function0;

public final class PresentationModelSupplier implements Function0 {
   public final int kind;

   public PresentationModelSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return Component.e();
      default:
         return Image.m();
      }
   }
}
