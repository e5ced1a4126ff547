/*
 * Wraps a resource id, a label and a description into a two-argument function that renders them as
 * a text section through MetricTiles.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSectionContent implements Function2 {
   public final String description;
   public final String label;
   public final int resId;

   public TextSectionContent(int resId, String label, String description, int changed) {
      this.resId = resId;
      this.label = label;
      this.description = description;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Flags come from the constant 1 regardless of either invoke argument.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      MetricTiles.textSection(this.resId, flags, composer, this.label, this.description);
      return Unit.INSTANCE;
   }
}
