/*
 * Zero-argument callback that binds an item to a one-argument action; invoking it calls action
 * with item and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemActionRunner implements Function0 {
   public final Function1 action;
   public final ItemModel item;

   public ItemActionRunner(Function1 action, ItemModel item) {
      this.action = action;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      this.action.invoke(this.item);
      return Unit.INSTANCE;
   }
}
