/*
 * On invoke, hides the dialog and, if a training is loaded, asks the view model to set that
 * training's status to the API name of JalriliaContentStatus.PRIVATE.
 */
package unnamed;

import com.jalrilia.JalriliaContentStatus;
import com.jalrilia.training.TrainingDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteTrainingAction implements Function0 {

    public final MutableState dialogVisible;
    public final MutableState training;
    public final TrainingDetailsViewModel viewModel;

    public DeleteTrainingAction(MutableState mutableState, MutableState mutableState2, TrainingDetailsViewModel trainingDetailsViewModel) {
        this.dialogVisible = mutableState;
        this.training = mutableState2;
        this.viewModel = trainingDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The dialog is hidden first, so it closes even when no training is loaded.
        this.dialogVisible.setValue(Boolean.FALSE);
        TrainingDetailsModel trainingDetailsModel = (TrainingDetailsModel) this.training.getValue();
        // With no training, no status update is sent.
        if (trainingDetailsModel != null) {
            int id = trainingDetailsModel.getId();
            String str = JalriliaContentStatus.PRIVATE.getApiName();
            this.viewModel.updateStatus(id, str);
        }
        return Unit.INSTANCE;
    }
}
