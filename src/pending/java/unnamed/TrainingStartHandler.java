/*
 * Saves the settings first, then opens the training splash for the stored context and training
 * state. The splash gets the selection currently held in the observable screen state.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainingStartHandler implements Function0 {
    public final Context context;
    public final ObservableState stateHolder;
    public final TrainingState trainingState;
    public final SettingsStore viewModel;

    public TrainingStartHandler(SettingsStore settingsStore, Context context, TrainingState trainingState, ObservableState stateHolder) {
        this.viewModel = settingsStore;
        this.context = context;
        this.trainingState = trainingState;
        this.stateHolder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SettingsStore settingsStore = this.viewModel;
        // The save call runs before navigation, so the splash opens only after it returns.
        settingsStore.saveSettings();
        // The selection is read when the handler runs, not when it is built, so it reflects the
        // latest screen state.
        TrainingScreenKt2.openTrainingSplash(this.context, this.trainingState, ((TrainingScreenState) this.stateHolder.getValue()).selection, null);
        return Unit.a;
    }
}
