/*
 * Function1 that passes each TrainingState it receives, together with the captured navigator, view
 * model and value holder, to HomeScreenKt.syncTrainingState and returns Unit.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrainingStateHandler3 implements Function1 {
   public final AppNavigator trainingController;
   public final TrainingContentViewModel2 session;
   public final ValueHolder logger;

   public TrainingStateHandler3(AppNavigator trainingController, TrainingContentViewModel2 session, ValueHolder logger) {
      this.trainingController = trainingController;
      this.session = session;
      this.logger = logger;
   }

   @Override
   public final Object invoke(Object arg) {
      TrainingState state = (TrainingState)arg;
      state.getClass();
      // A null state has already failed at getClass(), so it never reaches this call.
      HomeScreenKt.syncTrainingState(this.trainingController, this.session, this.logger, state);
      return Unit.INSTANCE;
   }
}
