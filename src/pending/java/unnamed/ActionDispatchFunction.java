/*
 * Kotlin one-argument function that casts its argument to o7k, hands it to ActionEvent.dispatch
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatchFunction implements Function1 {
   @Override
   public final Object invoke(Object item) {
      ActionEvent.dispatch((o7k) item);
      return Unit.INSTANCE;
   }
}
