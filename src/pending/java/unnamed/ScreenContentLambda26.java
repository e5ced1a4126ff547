/*
 * Composable lambda that calls the equipment details screen with its five captured arguments, the
 * composer it receives and change flags computed from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda26 implements Function2 {
    public final Navigator viewModel;
    public final ScreenState stateOne;
    public final ScreenState stateTwo;
    public final PendingResult navigator;
    public final EquipmentDetailsViewModel config;

    /**
     * Fields are filled in constructor order, so the field named viewModel holds the Navigator and
     * the field named navigator holds the PendingResult.
     */
    public ScreenContentLambda26(Navigator navigator, ScreenState firstState, ScreenState secondState, PendingResult pendingResult, EquipmentDetailsViewModel equipmentDetailsViewModel, int i) {
        this.viewModel = navigator;
        this.stateOne = firstState;
        this.stateTwo = secondState;
        this.navigator = pendingResult;
        this.config = equipmentDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        EquipmentDetailsScreenKt.EquipmentDetailsScreen(this.viewModel, this.stateOne, this.stateTwo, this.navigator, this.config, composer, changed);
        return Unit.INSTANCE;
    }
}
