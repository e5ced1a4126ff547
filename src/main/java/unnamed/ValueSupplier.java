package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ValueSupplier<T> {
   public final Function0<T> supplier;

   /**
    * Keeps the given function as the source of values.
    */
   public ValueSupplier(Function0 supplier) {
      this.supplier = supplier;
   }

   // Not meant to be used: always fails.
   public ValueSupplier() {
      throw null;
   }
}
