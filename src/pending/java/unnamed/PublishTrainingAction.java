/*
 * No-argument action that clears a loading flag and then asks the view model to set the current
 * training's status to public, by id.
 */
package unnamed;

import com.jalrilia.JalriliaContentStatus;
import com.jalrilia.training.TrainingDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PublishTrainingAction implements Function0 {
    public final TrainingDetailsViewModel repository;
    public final MutableState trainingState;
    public final MutableState isLoading;

    /**
     * Parameter order differs from field order: the first state is the loading flag.
     */
    public PublishTrainingAction(MutableState mutableState, MutableState trainingState, TrainingDetailsViewModel repository) {
        this.isLoading = mutableState;
        this.trainingState = trainingState;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared first, whether or not a training is loaded.
        this.isLoading.setValue(Boolean.FALSE);
        TrainingDetailsModel trainingDetailsModel = (TrainingDetailsModel) this.trainingState.getValue();
        // With no training in state, no request is made.
        if (trainingDetailsModel != null) {
            this.repository.updateStatus(trainingDetailsModel.getId(), JalriliaContentStatus.PUBLIC.getApiName());
        }
        return Unit.INSTANCE;
    }
}
