/*
 * Default-value supplier chosen by kind. Kind 0 gives the boxed float 1.0 and kind 1 gives the
 * result of Lottie.i(). Any other kind builds a map serializer with string keys and a
 * runtime-context serializer for Object values.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Lottie;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class DefaultValueProvider3 implements Function0 {
   public final int kind;

   public DefaultValueProvider3(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return 1.0F;
         case 1:
            return Lottie.i();
         default:
            // A new serializer is built on each call; none is cached.
            return new StringKeyMapSerializer<>(TextSerializer.INSTANCE, new RuntimeContextSerializer<>(Reflection.a(Object.class), null, new KSerializer[0]));
      }
   }
}
