/*
 * Dispatches on kind. Kind 1 sets a MutableState to false and returns Unit. Kind 0 passes the
 * target string to androidx.compose.runtime.i.g, any other kind passes a TrainingState's value,
 * and both return what that call gives.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateLambda implements Function0 {
   public final int kind;
   public final Object target;

   public StateLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object result;
      switch(kind) {
      case 0:
         result = androidx.compose.runtime.i.g((String) this.target);
         break;
      case 1:
         MutableState state = (MutableState) this.target;
         state.setValue(Boolean.FALSE);
         result = Unit.INSTANCE;
         break;
      default:
         result = androidx.compose.runtime.i.g(((TrainingState) this.target).value);
      }

      return result;
   }
}
