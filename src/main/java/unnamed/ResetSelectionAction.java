/*
 * Zero-argument callback that copies the hour, minute and 24-hour flag from a TimePickerState into
 * the planning view model, then writes false into a MutableState.
 */
package unnamed;

import androidx.compose.material3.TimePickerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSelectionAction implements Function0 {
   public final MultiplayerPlanningViewModel view;
   public final TimePickerState model;
   public final MutableState state;

   public ResetSelectionAction(MultiplayerPlanningViewModel view, TimePickerState model, MutableState state) {
      this.view = view;
      this.model = model;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Reads the picker at call time, not at construction, so any edits made after this action
      // was created are included.
      this.view.setPlanningSlot(this.model.getHour(), this.model.getMinute(), this.model.is24hour());
      this.state.setValue(false);
      return Unit.INSTANCE;
   }
}
