/*
 * Text-change callback for one field of the corporate-mode form. Each call reads the current
 * CorporateModeState from stateFlow, copies it with only the custom field value replaced by the
 * new text, and passes the copy to the view model's updateState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputTextUpdater implements Function1 {
    public final CustomFieldEditorViewModel repository;
    public final MutableState stateFlow;

    public InputTextUpdater(CustomFieldEditorViewModel repository, MutableState stateFlow) {
        this.repository = repository;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // getClass throws NullPointerException on null text, so a null never reaches copy.
        str.getClass();

        // Only the eighth value, the custom field's value, is the new text; the others are kept.
        CorporateModeState state = (CorporateModeState) this.stateFlow.getValue();
        CorporateModeState newState =
                state.copy(
                        state.getGender(), state.getFirstName(), state.getLastName(), state.getUserName(), state.getEmail(),
                        state.isOptIn(), state.getCustomFieldName(), str, state.getWeight(), state.getCustomFieldName2(),
                        state.getCustomValue2(), state.getCustomFieldName3(), state.getCustomValue3(),
                        state.isSamePerson(), state.getOrganizationName());
        // stateFlow is only read here; the new state goes back through the view model rather than
        // being set on stateFlow directly.
        repository.updateState(newState);

        return Unit.INSTANCE;
    }
}
