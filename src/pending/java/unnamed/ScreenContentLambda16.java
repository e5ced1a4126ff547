/*
 * Given a composer, calls ContentSectionsKt.trainingStateRow with the five captured values and
 * flags from updateChangedFlags(4105). The constructor's int is not kept and the incoming int is
 * converted but not passed on, so every call renders with the same flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda16 implements Function2 {
    public final TrainingContentViewModel2 owner;
    public final ObservableState viewModel;
    public final com.jalrilia.AsyncState navigator;
    public final ApplicationState theme;
    public final Function1 onAction;

    public ScreenContentLambda16(TrainingContentViewModel2 trainingContentViewModel2, ObservableState observableState, com.jalrilia.AsyncState asyncState, ApplicationState applicationState, Function1 function1, int i) {
        this.owner = trainingContentViewModel2;
        this.viewModel = observableState;
        this.navigator = asyncState;
        this.theme = applicationState;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not an androidx.compose.runtime.a throws ClassCastException
        // here.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        ContentSectionsKt.trainingStateRow(this.owner, this.viewModel, this.navigator, this.theme, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(4105));
        return Unit.INSTANCE;
    }
}
