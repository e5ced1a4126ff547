/*
 * Callback that cancels the view model's current request job, if there is one, and then sets the
 * given state to false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class ResetStateAction implements Function0 {
  public final MultiplayerPlanningViewModel viewModel;
  public final MutableState state;

  public ResetStateAction(MultiplayerPlanningViewModel viewModel, MutableState state) {
    this.viewModel = viewModel;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    Job request = viewModel.getCurrentRequest();
    if (request != null) {
      // A null cause cancels the job without a specific reason.
      request.cancel(null);
    }
    Boolean value = Boolean.FALSE;
    state.setValue(value);
    return Unit.INSTANCE;
  }
}
