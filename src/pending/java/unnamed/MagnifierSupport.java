/*
 * Exposes a property key for the magnifier's position in root and builds a magnifier modifier only
 * where the platform supports it.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierSupport {

   public static final PropertyKey<Function0<PackedOffset>> magnifierPositionInRootKey = new PropertyKey<>("MagnifierPositionInRoot");



   public static boolean isMagnifierSupported() {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
   }

   public static Modifier createMagnifier(Function1 function1, Function1 function2, MagnifierFactory magnifierFactory) {
         // Below API 28 (Android P) the empty Modifier companion is returned, so callers get a
         // no-op modifier instead of a MagnifierElement.
         if (!isMagnifierSupported()) {
            return Modifier.ModifierCompanion.INSTANCE;
         } else {
            return new MagnifierElement(function1, function2, magnifierFactory);
         }
   }
}
