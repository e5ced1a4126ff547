/*
 * A composable slot that ignores its first argument. When composer.r allows, it renders
 * TrainingContent from the captured view model, screen state and callback, plus the current values
 * of two holders; otherwise it calls composer.G.
 */
package unnamed;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentSlotLambda4 implements Function3 {
    public final MutableScreenState screenState;
    public final TrainingContentViewModel2 viewModel;
    public final Function1 onItemSelect;
    public final ValueHolder routeState;
    public final ValueHolder mapState;

    public ContentSlotLambda4(TrainingContentViewModel2 viewModel, MutableScreenState screenState, Function1 onItemSelect, ValueHolder routeState, ValueHolder mapState) {
        this.viewModel = viewModel;
        this.screenState = screenState;
        this.onItemSelect = onItemSelect;
        this.routeState = routeState;
        this.mapState = mapState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Only bits 1 and 16 of the incoming flags matter here: flags of 16 make the second
        // argument false, while 17 or 0 make it true.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            // Both holders are read at invocation time, so each call sees their current values
            // rather than those at construction.
            AsyncState routeState = (AsyncState) this.routeState.getValue();
            ApplicationState mapState = (ApplicationState) this.mapState.getValue();
            TrainingContentKt.TrainingContent(this.viewModel, this.screenState, routeState, mapState, this.onItemSelect, composer, 4104);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
