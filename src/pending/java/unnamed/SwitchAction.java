/*
 * The target's expected type follows from kind: a MutableState, a Context, an IndexPair of int
 * states or a ConnectionPolicy. invoke casts the target to that type, so a kind paired with the
 * wrong target throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import android.content.Context;
import android.content.Intent;

import com.jalrilia.screen.TrainingActivity;
import com.jalrilia.training.JalriliaContent;
import com.dalnoren.UserServiceGrpcKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * The behaviour depends on kind. Kind 0 clears a MutableState, 1 opens TrainingActivity in scenic
 * mode and 2 compares two int states. Any other value builds a user service stub.
 */
public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
      switch (this.kind) {
      case 0:
         ((MutableState) this.target).setValue(null);
         return Unit.INSTANCE;
      case 1: {
         Context ctx = (Context) this.target;
         Intent intent = new Intent(ctx, TrainingActivity.class);
         // The mode is sent as the SCENIC entry's value under a fully qualified extra key.
         intent.putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE", JalriliaContent.SCENIC.value);
         ctx.startActivity(intent);
         return Unit.INSTANCE;
      }
      case 2: {
         IndexPair pair = (IndexPair) this.target;
         // Returns a boxed Boolean that is true only when first is strictly less than second: 2
         // and 5 give true, while 5 and 5 give false.
         return ((MutableIntState) pair.first).getIntValue() < ((MutableIntState) pair.second).getIntValue();
      }
      default: {
         ConnectionPolicy policy = (ConnectionPolicy) this.target;
         // Each call builds a new stub over the channel of the policy's client.
         return new UserServiceGrpcKt.UserServiceCoroutineStub(policy.client.channel, null, 2, null);
      }
      }
   }
}
