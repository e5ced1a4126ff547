/*
 * Adapts a two-argument callback into a one-argument one. Each call casts its argument to a
 * TrainingState, forwards it with the content category fixed at construction, and returns Unit.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrainingActionHandler implements Function1 {
   public final Function2 onAction;
   public final JalriliaContentCategory category;

   public TrainingActionHandler(Function2 onAction, JalriliaContentCategory category) {
      this.onAction = onAction;
      this.category = category;
   }

   @Override
   public final Object invoke(Object o) {
      TrainingState state = (TrainingState) o;
      this.onAction.invoke(state, this.category);
      return Unit.INSTANCE;
   }
}
