/*
 * Restart lambda that replays one of two render calls with its captured arguments, choosing the
 * call by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBridge implements Function2 {
   public final int changed;
   public final Object arg0;
   public final Object arg1;
   public final int kind;

   public ComposeBridge(Object arg0, int changed, int kind, Object arg1) {
      this.arg0 = arg0;
      this.changed = changed;
      this.kind = kind;
      this.arg1 = arg1;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      int currentKind = this.kind;
      // Sets bit 0 so the replayed call is forced to run, then passes the stored bits through
      // updateChangedFlags.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      Object first = this.arg0;
      Object second = this.arg1;
      // Kind 0 renders a StateHolder10 through StateRenderer. Every other kind goes to RideState
      // with the second argument uncast. The changedArg parameter is not read.
      switch (currentKind) {
         case 0:
            ((StateRenderer)first).render((StateHolder10)second, (Composer)composer, flags);
            break;
         default:
            ((RideState)first).render(second, (Composer)composer, flags);
      }

      return Unit.INSTANCE;
   }
}
