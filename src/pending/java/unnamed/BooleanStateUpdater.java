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
        boolean bvalue = ((Boolean) arg).booleanValue();
        CorporateModeState updated = CorporateModeState.copy(
            (CorporateModeState) this.state.getValue(),
            0, null, null, null, null,
            bvalue,
            null, null, null, null, null, null, null,
            false,
            null,
            32735
        );

        this.viewModel.setState(updated);

        return Unit.INSTANCE;
    }
}
