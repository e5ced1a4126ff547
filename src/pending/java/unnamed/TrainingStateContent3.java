/*
 * Column-scoped composable lambda that draws the training state details for the captured view
 * model holder and training state. It skips drawing when recomposition is not needed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TrainingStateContent3 implements Function3 {

    public final dnb viewModelHolder;
    public final TrainingState trainingState;

    public TrainingStateContent3(dnb viewModelHolder, TrainingState trainingState) {
        this.viewModelHolder = viewModelHolder;
        this.trainingState = trainingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope2 columnScope2 = (ColumnScope2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Draws when the masked flags differ from 16 or the low bit forces a run; otherwise the
        // whole group is skipped.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            TrainingCardViews.drawStateDetails(viewModelHolder, trainingState, composer, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
