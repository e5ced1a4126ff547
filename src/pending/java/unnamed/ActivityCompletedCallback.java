/*
 * Callback that ignores its numeric argument, turns the stored training details into an
 * ActivityCompleted and hands the result to onCompleted.
 */
package unnamed;

import com.jalrilia.api.helper.model.ActivityCompleted;
import com.jalrilia.training.TrainingDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityCompletedCallback implements Function1 {
    public final Function1<ActivityCompleted, Unit> onCompleted;
    public final TrainingDetailsModel model;

    public ActivityCompletedCallback(Function1<? super ActivityCompleted, Unit> function1, TrainingDetailsModel trainingDetailsModel) {
        this.onCompleted = (Function1<ActivityCompleted, Unit>) function1;
        this.model = trainingDetailsModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The model is mapped to a SessionComponentState first and then to ActivityCompleted, and
        // this is redone from the current model on every call.
        ActivityCompleted activityCompleted = SessionComponentState.SessionComponentStateMapper.toActivityCompleted(SessionComponentState.SessionComponentStateMapper.fromTrainingDetails(this.model));
        this.onCompleted.invoke(activityCompleted);
        return Unit.INSTANCE;
    }
}
