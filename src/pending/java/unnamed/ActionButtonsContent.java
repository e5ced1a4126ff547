/*
 * Function2 that composes MenuScreenKt.TapActionButton from captured values. It passes the three
 * captured callbacks, the enabled flag and the value-change function, so each instance carries
 * them into a later composition call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionButtonsContent implements Function2 {
   public final Function0 onDismiss;
   public final Function0 onConfirm;
   public final Function0 onCancel;
   public final boolean enabled;
   public final Function1 onValueChange;

   public ActionButtonsContent(Function0 onDismiss, Function0 onConfirm, Function0 onCancel, boolean enabled, Function1 onValueChange, int changed) {
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.enabled = enabled;
      this.onValueChange = onValueChange;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // The flags come from a fixed constant run through updateChangedFlags, not from the second
      // argument. That argument only has to be a non-null Integer, since getClass on null throws.
      int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
      MenuScreenKt.TapActionButton(this.onDismiss, this.onConfirm, this.onCancel, this.enabled, this.onValueChange, composer, flags);
      return Unit.INSTANCE;
   }
}
