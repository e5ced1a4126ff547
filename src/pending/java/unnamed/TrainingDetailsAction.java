/*
 * Click action with two behaviours, chosen by the constructor used. Kind 0 asks the sheet's drag
 * state whether moving to Expanded is allowed and, if so, launches an expand task in the given
 * scope; it returns TRUE either way. Kind 1 closes a dialog by setting its state to false. When a
 * training is selected, it also builds a flow that fetches that training by id through the view
 * model's repository, with start and error handlers, and launches it in the view model's scope.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jalrilia.training.TrainingDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainingDetailsAction implements Function0 {
   // 0: expand the sheet, 1: close the dialog and load the selected training
   public final int kind;
   /**
    * These are typed Object because their real types depend on kind; invoke casts them back
    * according to the same kind.
    */
   public final Object state;
   public final Object owner;
   public final Object target;

   public TrainingDetailsAction(MutableValueState state, MutableValueState target, TrainingDetailsViewModel owner) {
      this.kind = 1;
      this.state = state;
      this.target = target;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         SheetController sheet = (SheetController)this.state;
         TaskScope scope = (TaskScope)this.owner;
         SheetController expandTarget = (SheetController)this.target;
         // Only a confirmed change launches the task, and the task is given target, which need not
         // be the sheet that was asked.
         if (sheet.dragState.confirmValueChange.invoke(SheetPosition.Expanded).booleanValue()) {
            CoroutineLaunch.launch(scope, null, null, new ExpandSheetTask(expandTarget, null), 3);
         }

         return Boolean.TRUE;
      }
      default: {
         MutableValueState dialogState = (MutableValueState)this.state;
         MutableState selected = (MutableValueState)this.target;
         TrainingDetailsViewModel viewModel = (TrainingDetailsViewModel)this.owner;
         // The dialog is closed before the selection is checked, so it closes even when nothing is
         // selected.
         dialogState.setValue(Boolean.FALSE);
         TrainingDetailsModel training = (TrainingDetailsModel)selected.getValue();
         if (training != null) {
            int id = training.getId();
            TrainingRepository repository = viewModel.repository;
            FetchTrainingTask fetch = new FetchTrainingTask(repository, id, null);
            FlowBuilder source = new FlowBuilder<>(fetch);
            TrainingFlowStart onStart = new TrainingFlowStart(viewModel, null);
            // The chain is the fetch, then the start handler, then an error guard, then the wrap
            // before launching.
            StartingFlow started = new StartingFlow(source, onStart);
            TrainingFlowError onError = new TrainingFlowError(viewModel, null);
            Flows.launchIn(Flows.wrap(new GuardedFlow(started, onError)), ViewModelScopes.scopeOf(viewModel));
         }

         return Unit.INSTANCE;
      }
      }
   }

   public TrainingDetailsAction(SheetController state, TaskScope owner, SheetController target) {
      this.kind = 0;
      this.state = state;
      this.owner = owner;
      this.target = target;
   }
}
