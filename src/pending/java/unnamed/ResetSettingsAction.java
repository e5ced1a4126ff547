/*
 * Restores the default training settings when invoked: it writes the TrainingSettings instance
 * into the shared selected state, then launches a coroutine in the given scope that runs a
 * SequentialLambda built on the settings store.
 */
package unnamed;

import com.jalrilia.contentdetails.ModalSelected;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ResetSettingsAction implements Function0 {
    public final MutableState selected;
    public final CoroutineScope scope;
    public final SheetState2 settingsStore;

    public ResetSettingsAction(CoroutineScope scope, SheetState2 settingsStore, MutableState selected) {
        this.selected = selected;
        this.scope = scope;
        this.settingsStore = settingsStore;
    }

    @Override
    public final Object invoke() {
        ModalSelected.TrainingSettings defaults = ModalSelected.TrainingSettings.instance;
        // The state is set on the calling thread before the launch.
        this.selected.setValue(defaults);
        SequentialLambda lambda = new SequentialLambda(settingsStore, null);
        CoroutineLauncher3.launch(scope, null, null, lambda, 3);
        return Unit.INSTANCE;
    }
}
