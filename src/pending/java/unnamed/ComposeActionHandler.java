/*
 * Composable lambda that renders one action row from a stored icon, title and modifier. Invoking
 * it casts the first argument to a Composer, ignores the second, and passes changed flags
 * recomputed from 1 to ActionRows.row.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeActionHandler implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final IconSource icon;

   /**
    * The changed argument is accepted but not stored; invoke derives its flags from the constant 1
    * on every call.
    */
   public ComposeActionHandler(IconSource icon, String title, Modifier modifier, int changed) {
      this.icon = icon;
      this.title = title;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      ActionRows.row(this.icon, this.title, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
