package unnamed;

import com.jalrilia.api.helper.model.me.TrainingParametersModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1 of ResultHandler2, split from it (the shrinker had merged the two lambdas into one class):
 * the settings screen's new value, halved, goes into the user's training parameters.
 */
public final class TrainingParametersUpdate implements Function1 {
    public final Object target;
    public final Object params;

    public TrainingParametersUpdate(Object target, Object params) {
        this.target = target;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj) {
        Object receiver = this.params;
        Object receiver2 = this.target;
        ((SettingsViewModel) receiver2).updateTraining(TrainingParametersModel.copy$default(
                (TrainingParametersModel) receiver,
                false, MathUtils3.toFloat((Float) obj) * 0.5f, 0, 13));
        return Unit.INSTANCE;
    }
}
