/*
 * Given a ViewCallbacks scope, passes it the item count plus key, type and content functions. All
 * three are built over the same items list, and the content is wrapped as a composable lambda.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ItemsBuilder implements Function1 {
   public final ArrayList items;
   public final ItemSelection selection;
   public final ItemActions actions;

   public ItemsBuilder(ArrayList items, ItemSelection selection, ItemActions actions) {
      this.items = items;
      this.selection = selection;
      this.actions = actions;
   }

   @Override
   public final Object invoke(Object o) {
      ViewCallbacks scope = (ViewCallbacks) o;
      SwitchFunction switchFunction = new SwitchFunction(1);
      List items = this.items;
      // size is read once per invocation, so items added to the list afterwards are not counted by
      // this configure call.
      int size = items.size();
      ItemKeyFunction keyFunction = new ItemKeyFunction(switchFunction, items);
      ItemTypeFunction typeFunction = new ItemTypeFunction(items);
      ItemContent itemContent = new ItemContent(items, this.selection, this.actions);
      scope.configure(size, keyFunction, typeFunction, ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
      return Unit.INSTANCE;
   }
}
