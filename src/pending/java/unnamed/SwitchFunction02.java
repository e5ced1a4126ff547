/*
 * Function0 with two actions chosen by kind. Kind 0 sets the receiver MutableState to true and
 * returns Unit. Any other kind returns the result of PLYFlowBottomSheetFragment's static k applied
 * to the receiver.
 */
package unnamed;

import io.fenteno.views.flows.fragments.PLYFlowBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SwitchFunction02 implements Function0 {
   public final int kind;
   public final Object receiver;

   public SwitchFunction02(Object receiver, int kind) {
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         ((MutableState)this.receiver).setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      default:
         return PLYFlowBottomSheetFragment.k((PLYFlowBottomSheetFragment)this.receiver);
      }
   }
}
