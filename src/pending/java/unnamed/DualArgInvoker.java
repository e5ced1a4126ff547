/*
 * kind picks the behaviour. With 0, it stores the Function1 in the ClickHandlerWrapper's click
 * handler state and returns Unit.a. With any other value, it null-checks a Coordinator and a
 * CoordinatorInput and returns a new LifecycleEventBus built from neither.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualArgInvoker implements Function2 {
   public final int kind;

   public DualArgInvoker(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (this.kind) {
         case 0: {
            ClickHandlerWrapper wrapper = (ClickHandlerWrapper) o;
            Function1 handler = (Function1) o1;
            wrapper.getClass();
            ((SettableState) wrapper.clickHandlerState).setValue(handler);
            return Unit.a;
         }
         default: {
            Coordinator coordinator = (Coordinator) o;
            CoordinatorInput input = (CoordinatorInput) o1;
            coordinator.getClass();
            input.getClass();
            return new LifecycleEventBus();
         }
      }
   }
}
