/*
 * Callback that takes a Boolean, builds a new corporate-mode state with that value in the sixth
 * copy argument and every other field unchanged, and hands the new state to the view model's
 * updateState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateUpdater implements Function1 {
    public final CustomFieldEditorViewModel viewModel;
    public final MutableState state;

    public BooleanStateUpdater(CustomFieldEditorViewModel viewModel, MutableState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a non-null Boolean; null fails on unboxing and any other type fails
        // the cast.
        boolean bvalue = ((Boolean) arg).booleanValue();
        // Only the opt-in flag changes; every other field is carried over from the current state.
        CorporateModeState current = (CorporateModeState) this.state.getValue();
        CorporateModeState updated = current.copy(current.getGender(), current.getFirstName(), current.getLastName(),
            current.getUserName(), current.getEmail(), bvalue, current.getCustomFieldName(), current.getCustomValue(),
            current.getWeight(), current.getCustomFieldName2(), current.getCustomValue2(), current.getCustomFieldName3(),
            current.getCustomValue3(), current.isSamePerson(), current.getOrganizationName());

        // Only the view model receives the copy; this method never writes the MutableState it read
        // from.
        this.viewModel.updateState(updated);

        return Unit.INSTANCE;
    }
}
