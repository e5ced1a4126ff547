/*
 * Defers a call: invoke passes the captured results list to the onInfo callback and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListInvokeAction implements Function0 {
   public final List $results;
   public final Function1 $onInfo;

   public ListInvokeAction(List results, Function1 onInfo) {
      this.$onInfo = onInfo;
      this.$results = results;
   }

   @Override
   public final Object invoke() {
      this.$onInfo.invoke(this.$results);
      return Unit.INSTANCE;
   }
}
