/*
 * A composable callback that draws SwitchDialogs.AccessOptionSwitch with the captured checked
 * state and change handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContent3 implements Function2 {
   public final boolean checked;
   public final Function1 onCheckedChange;

   public ToggleContent3(boolean checked, Function1 onCheckedChange, int changed) {
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // The flags come from the constant 1, not from the captured or incoming changed values.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      SwitchDialogs.AccessOptionSwitch(this.checked, this.onCheckedChange, composer, flags);
      return Unit.INSTANCE;
   }
}
