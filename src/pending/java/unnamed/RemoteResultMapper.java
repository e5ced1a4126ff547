/*
 * Selects one of two mappings by the branch number given at construction. Branch 0 takes an
 * Integer and returns PairFactoryKt.create with that value as both arguments. Any other branch
 * casts its argument to RemoteRepositoryException and throws it unchanged through sneakyThrow.
 */
package unnamed;

import com.jalrilia.api.RemoteRepositoryException;

import kotlin.jvm.functions.Function1;

public final class RemoteResultMapper implements Function1 {
   public final int branch;

   public RemoteResultMapper(int branch) {
      this.branch = branch;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         switch (branch) {
            case 0:
               {
                  Integer value = (Integer) o;
                  return PairFactoryKt.create(value, value);
               }
            default:
               throw (RemoteRepositoryException) o;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring or wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
