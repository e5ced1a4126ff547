/*
 * A single Function1 whose variant, fixed at construction, selects one of three actions on the
 * captured target. Variant 0 pushes an animation frame's float value to a progress target. Variant
 * 1 writes a picked date into the date-selection UI state. Any other variant applies a filter
 * through a view model and returns that call's result instead of Unit.
 */
package unnamed;

import com.jalrilia.filter.Filter;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {

    public final int variant;

    public final Object target;

    public ActionDispatcher(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            // The frame's state value must be a Number, and it is narrowed to float before update.
            case 0:
                ((ProgressTarget) target).update(((Number) ((ValueState) ((AnimationFrame) value).state).getValue()).floatValue());
                return Unit.INSTANCE;
            case 1: {
                DateSelectionViewModel viewModel = (DateSelectionViewModel) target;
                Calendar calendar = (Calendar) value;
                StateStore uiState = viewModel.uiState;
                Object current;
                ScheduleState updated;
                // Retry until the compare-and-set succeeds.
                do {
                    Object stateValue;
                    current = stateValue = uiState.getValue();
                    ScheduleState state = (ScheduleState) stateValue;
                    // A null state stays null. A state without a selection is copied with a null
                    // selection. Otherwise the selection's copy takes the calendar's time as its
                    // date.
                    updated = null;
                    if (state != null) {
                        Selection selection = state.getSelection();
                        updated = ScheduleState.copy(state,
                                selection != null
                                ? Selection.copy(selection, null, null, null, null, null, calendar.getTime(), null, 191) : null,
                                null, null, 6);
                    }
                } while (!uiState.compareAndSet(current, updated));
                return Unit.INSTANCE;
            }
            // Every variant other than 0 and 1 lands here, and the value must be a Filter.
            default: {
                FilterViewModel viewModel = (FilterViewModel) target;
                Filter filter = (Filter) value;
                return viewModel.applyFilter(filter);
            }
        }
    }
}
