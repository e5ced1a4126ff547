/*
 * Returns the value from the FeatureFlags4 supplier, fetched again on every get call.
 */
package unnamed;

import java.util.List;

public final class ExperimentFlagsProvider implements ValueSupplier9 {
   @Override
   public final Object get() {
      List flags = ExperimentFlags.flags;
      return FeatureFlags4.supplier.get().value();
   }
}
