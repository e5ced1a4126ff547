package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Copies the current state with the typed string and hands the copy to the view model.
 */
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
        // A null string throws here, before the state is read or changed.
        str.getClass();

        // 32639 (0x7F7F) sets each of the low fifteen bits except bit 7, the position of the new
        // text among the fifteen arguments.
        CorporateModeState newState =
                CorporateModeState.copy(
                        (CorporateModeState) this.stateFlow.getValue(),
                        0, null, null, null, null,
                        false, null, str, null, null,
                        null, null, null,
                        false, null, 32639);

        repository.setState(newState);

        return Unit.INSTANCE;
    }
}
