/*
 * Function with two behaviours chosen by variant. Variant 0 builds a pair whose two halves are the
 * same given Integer. Any other variant throws the given value as a RemoteRepositoryException.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements Function1 {
   public final int variant;

   public Function1Adapter(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         switch (this.variant) {
            case 0:
               Integer number = (Integer)value;
               return IntegerPairs.create(number, number);
            default:
               // The argument itself is thrown; a value of another type fails the cast with
               // ClassCastException instead.
               throw (RemoteRepositoryException)value;
         }
      } catch (Throwable thrown) {
         // Every Throwable, checked or not, leaves unchanged through sneakyThrow, so the caller
         // sees the original exception.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
