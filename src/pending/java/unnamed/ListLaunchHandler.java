/*
 * On each call, builds a ToggleFilterAction from the source holder, the received list and the
 * target holder. It hands that action to CoroutineLauncher3.launch together with the captured
 * scope, then returns Unit at once.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListLaunchHandler implements Function1 {
   public final TaskScope scope;
   public final StateHolder source;
   public final StateHolder target;

   public ListLaunchHandler(TaskScope scope, StateHolder source, StateHolder target) {
      this.scope = scope;
      this.source = source;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o) {
      List list = (List) o;
      FilterToggles.ToggleFilterAction action = new FilterToggles.ToggleFilterAction(this.source, list, this.target, null);
      CoroutineLauncher3.launch(this.scope, null, null, action, 3);
      return Unit.INSTANCE;
   }
}
