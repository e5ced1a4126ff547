/*
 * A one-argument function chosen by kind. Kind 0 maps a KClass through KClassMapper.map. Any other
 * kind packs a Countable into a long and wraps it in a PackedValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class TypeMapper implements Function1 {
   public final int kind;

   public TypeMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
         case 0:
            KClass type = (KClass)input;
            return KClassMapper.map(type);
         default:
            long packed = CountableValues.pack((Countable)input);
            return new PackedValue(packed);
      }
   }
}
