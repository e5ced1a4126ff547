/*
 * Builds a new serializer on each invoke. Variant 0 gives an ObjectSerializer for the
 * DefaultValueType singleton, and any other variant gives an EnumSerializer over all TimeUnit
 * constants, each under its fully qualified name.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class TypeTokenSupplier implements Function0 {
   public final int variant;

   public TypeTokenSupplier(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
         case 0:
            return new ObjectSerializer<>("zendesk.analyticskit.android.model.AnalyticsValueType.DefaultValueType", AnalyticsValueType.DefaultValueType.INSTANCE, new Annotation[0]);
         default:
            TimeUnit[] units = TimeUnit.values();
            units.getClass();
            return new EnumSerializer<>("java.util.concurrent.TimeUnit", units);
      }
   }
}
