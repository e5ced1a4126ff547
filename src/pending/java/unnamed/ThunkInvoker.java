/*
 * No-argument callback with two roles, chosen by kind. Kind 0 sends MapAction.Invoked to a
 * ChatViewModel target; any other kind invokes the target as a Function0. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkInvoker implements Function0 {
   public final int kind;
   public final Object target;

   public ThunkInvoker(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         ChatViewModel viewModel = (ChatViewModel)this.target;
         MapAction action = MapAction.Invoked.INSTANCE;
         viewModel.handle(action);
         break;
      default:
         ((Function0)this.target).invoke();
      }

      return Unit.INSTANCE;
   }
}
