/*
 * Stored-argument lambda that, given a composer, calls TrainingScreens2.TrainingContent with the
 * captured view model, training state, play mode and both callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.trainingapps.helper.activity.play.PlayMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda5 implements Function2 {
    public final PlayMode appRoute;
    public final Function0 onBack;
    public final Function1 onEvent;
    public final TrainingState trainingState;
    public final ContentViewModel viewModel;

    /**
     * The trailing int is accepted but not stored.
     */
    public ScreenContentLambda5(ContentViewModel contentViewModel, TrainingState trainingState, PlayMode playMode, Function0 function0, Function1 function1, int i) {
        this.viewModel = contentViewModel;
        this.trainingState = trainingState;
        this.appRoute = playMode;
        this.onBack = function0;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument above is only null-checked, and the flags passed on are always
        // updateChangedFlags(65), whatever the constructor received.
        TrainingScreens2.TrainingContent(this.viewModel, this.trainingState, this.appRoute, this.onBack, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
