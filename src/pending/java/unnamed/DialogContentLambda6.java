/*
 * Dialog content that, when allowed to run, passes the current async state to showSuccess on the
 * idle-state singleton, together with a composable lambda that draws the device list from the
 * selection state and view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DialogContentLambda6 implements Function3 {
    public final ValueHolder state;
    public final MutableState selection;
    public final TrainingDevicesViewModel viewModel;

    public DialogContentLambda6(MutableState state, MutableState selection, TrainingDevicesViewModel viewModel) {
        this.state = state;
        this.selection = selection;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = (Integer) obj3;
        layoutScope.getClass();
        // The second argument to r() is false only when bit 16 is set and bit 0 is clear; r() also
        // receives bit 0 and decides between drawing and the G() path.
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            com.jalrilia.AsyncState.IdleState.INSTANCE.showSuccess((com.jalrilia.AsyncState) this.state.getValue(), ComposeLambdas.composableLambda(1438499105, new DeviceListContent(this.selection, this.viewModel), composer), composer, 432);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
