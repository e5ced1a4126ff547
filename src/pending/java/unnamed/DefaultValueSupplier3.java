/*
 * Function0 whose result depends on kind: 0 yields a new ElementListSerializer for ListElement,
 * and any other kind returns the result of PLYTrigger.a().
 */
package unnamed;

import io.fenteno.models.PLYTrigger;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier3 implements Function0 {
   public final int kind;

   public DefaultValueSupplier3(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return new ElementListSerializer<>(ListElement.Serializer.INSTANCE);
      default:
         return PLYTrigger.a();
      }
   }
}
