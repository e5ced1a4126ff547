/*
 * A one-argument callback whose behavior depends on kind. Kind 0 dispatches the input ActionEvent
 * together with the target string. Any other kind sets the target ScreenState2 to zero and then
 * calls its onChanged callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler2 implements Function1 {
   public final int kind;
   public final Object target;

   public ActionHandler2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object input) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            String value = (String)target;
            ActionEvent event = (ActionEvent)input;
            ActionDispatcher5.dispatch(event, value);
            return Unit.INSTANCE;
         default:
            ScreenState2 state = (ScreenState2)target;
            // The value is set before onChanged runs, so that callback already sees 0.
            state.setValue(0.0F);
            state.onChanged.invoke();
            return Unit.INSTANCE;
      }
   }
}
