/*
 * No-argument callback whose kind picks the action: kind 0 closes the target as a Closeable3, and
 * any other kind runs the holder's callback if one is set. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAction implements Function0 {
    public final int kind;
    public final Object target;

    public CloseAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
      switch (this.kind) {
      case 0:
          ((Closeable3) this.target).close();
          return Unit.INSTANCE;
      default: {
          Function0<Unit> function = ((Callbacks.Holder) this.target).callback;
          if (function != null) {
              function.invoke();
          }
          return Unit.INSTANCE;
      }
      }
   }
}
