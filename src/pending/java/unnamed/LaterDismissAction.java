/*
 * Callback that sets the target reminder state's response to "later", then calls navigateBack on
 * the navigator and returns Unit; the assignment always happens first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaterDismissAction implements Function0 {
   public final ReminderState target;
   public final Navigator dismissal;

   public LaterDismissAction(ReminderState target, Navigator dismissal) {
      this.target = target;
      this.dismissal = dismissal;
   }

   @Override
   public final Object invoke() {
      this.target.response = "later";
      this.dismissal.navigateBack();
      return Unit.INSTANCE;
   }
}
