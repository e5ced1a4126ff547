/*
 * A composable callback that draws TrainingComposablesKt.HeaderText from a captured title
 * resource, icon resource and text. It always passes change flags computed from 1, and never reads
 * the composer's changed argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRowContent implements Function2 {
   public final String text;
   public final int iconRes;
   public final int titleRes;

   public TextRowContent(int titleRes, int iconRes, String text, int unused) {
      this.titleRes = titleRes;
      this.iconRes = iconRes;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      TrainingComposablesKt.HeaderText(this.titleRes, this.iconRes, flags, composer, this.text);
      return Unit.INSTANCE;
   }
}
