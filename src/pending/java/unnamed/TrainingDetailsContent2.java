/*
 * Composable lambda that draws the training details screen for the captured model, navigator and
 * view model. It uses the second argument only for its Integer cast.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.TrainingDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrainingDetailsContent2 implements Function2 {
    public final TrainingDetailsModel model;
    public final AppNavigator navigator;
    public final TrainingDetailsViewModel viewModel;

    /**
     * The trailing int parameter is accepted but not stored, so it has no effect on drawing.
     */
    public TrainingDetailsContent2(TrainingDetailsModel trainingDetailsModel, AppNavigator navigator, TrainingDetailsViewModel trainingDetailsViewModel, int i) {
        this.model = trainingDetailsModel;
        this.navigator = navigator;
        this.viewModel = trainingDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Uses fixed flags from updateChangedFlags(1) rather than flags from the caller, so every
        // call is flagged the same way.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TrainingMetricsKt.TrainingDetailsScreen(this.model, this.navigator, this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
