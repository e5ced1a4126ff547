package unnamed;

import java.util.List;

public final class ExperimentFlagsProvider implements ValueSupplier9 {
   @Override
   public final Object provide() {
      List flags = ExperimentFlags.flagList;
      return FeatureFlags4.supplier.get().currentValue();
   }
}
