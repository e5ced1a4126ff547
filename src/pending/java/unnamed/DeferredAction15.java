package unnamed;

import io.fenteno.views.presentation.PLYPresentationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction15 implements Function0 {
   public final int kind;
   public final Object target;
   public final Object argument;

   public DeferredAction15(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object argument = this.argument;
      Object target = this.target;
      // Kind 0 passes argument as a JalriliaProfile to the target callback and returns Unit. Any
      // other kind returns the result of PLYPresentationView.u called with target and argument.
      switch (kind) {
         case 0:
            {
               ((Function1) target).invoke((JalriliaProfile) argument);
               return Unit.INSTANCE;
            }
         default:
            return PLYPresentationView.u((PLYPresentationView) target, (Function0) argument);
      }
   }
}
