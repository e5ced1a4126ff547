/*
 * Function with two behaviours chosen by the variant given at construction. Variant 0 treats its
 * arguments as a composer and changed bits, calls composer methods that depend on those bits, and
 * returns Unit. Any other variant takes a scope and parameters. It looks up ImageMapper and
 * OctopusRequestMapper from the scope and builds a new ProfileMapper from them.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ComposableFunction2 implements Function2 {
   public final int variant;

   public ComposableFunction2(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.variant) {
         case 0:
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            if (!composer.r(changed & 1, (changed & 3) != 2)) {
               composer.G();
            }

            return Unit.a;
         // Every variant other than 0 takes this path.
         default:
            DiScope scope = (DiScope)first;
            ParametersHolder params = (ParametersHolder)second;
            // Both arguments are null-checked before any lookup; the lookups themselves pass null
            // parameters.
            scope.getClass();
            params.getClass();
            return new ProfileMapper((ImageMapper)scope.get(Reflection.a(ImageMapper.class), null), (OctopusRequestMapper)scope.get(Reflection.a(OctopusRequestMapper.class), null));
      }
   }
}
