/*
 * No-argument callback chosen by kind: kind 0 opens ":memory:" through the driver factory and
 * returns the result, and any other kind calls updateSending(true, null) on the view model and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatabaseAction implements Function0 {
   public final int kind;
   public final Object target;

   public DatabaseAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return ((DatabaseDriver.Factory) this.target).open(":memory:");
      default:
          ((CreatePostViewModel) this.target).updateSending(true, null);
          return Unit.INSTANCE;
      }
   }
}
