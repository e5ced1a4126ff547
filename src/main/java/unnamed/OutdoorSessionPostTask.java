/*
 * When invoked, schedules PostOutdoorSessionWorker with the context and the view model's current
 * route value. It then launches a StateResetJob on that view model's own scope.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.screen.outdoor.OutdoorViewModel;
import com.jalrilia.screen.outdoor.PostOutdoorSessionWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OutdoorSessionPostTask implements Function0 {
   public final Context context;
   public final OutdoorViewModel outdoorViewModel;

   public OutdoorSessionPostTask(OutdoorViewModel outdoorViewModel, Context context) {
      this.outdoorViewModel = outdoorViewModel;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      Context context = this.context;
      OutdoorViewModel viewModel = this.outdoorViewModel;
      // The route value is read from state now.
      PostOutdoorSessionWorker.Scheduler.enqueue(context, viewModel.getRouteState().getValue());
      // The reset job is started only after enqueue has already received the route value. Whatever
      // the job changes cannot alter the value handed to the worker.
      CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new StateResetJob(viewModel, null), 3);
      return Unit.INSTANCE;
   }
}
