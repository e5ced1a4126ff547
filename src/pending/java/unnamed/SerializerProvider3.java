/*
 * Supplies the companion serializer of SerializableTypes.Variant on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider3 implements Function0 {
   @Override
   public final Object invoke() {
      return SerializableTypes.Variant.Companion.serializer();
   }
}
