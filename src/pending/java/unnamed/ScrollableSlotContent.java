package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composable body for an animated-visibility scope. It renders ScrollableSlot with the captured
 * holder, view model and index, filling the available width.
 */
public final class ScrollableSlotContent implements Function3 {
    public final ContextHolder4 contextHolder;
    public final MediaViewModel viewModel;
    public final int index;
    public final upe<Boolean> state;

    public ScrollableSlotContent(ContextHolder4 contextHolder, MediaViewModel viewModel, int index, upe<Boolean> state) {
        this.contextHolder = contextHolder;
        this.viewModel = viewModel;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ButtonColors3 ActionButtonContent = (ButtonColors3) scope;
        androidx.compose.runtime.a AnimatedVisibility = (androidx.compose.runtime.a) composer;
        int intValue = ((Number) changed).intValue();
        ActionButtonContent.getClass();
        // Skip only when the flag bits report nothing changed and k() allows it; G() then skips
        // this group.
        if ((intValue & 17) == 16 && AnimatedVisibility.k()) {
            AnimatedVisibility.G();
        } else {
            mae Spacer = i5l.d(mae.a.b, 1.0f);
            AnimatedVisibility.N(-741504032);
            // A new action is built only when nothing is remembered yet, so ScrollableSlot gets
            // the same callback instance on every recomposition.
            Object rememberedValue = AnimatedVisibility.y();
            if (rememberedValue == androidx.compose.runtime.a.a_2.a) {
                rememberedValue = new BooleanStateAction(this.state, 0);
                AnimatedVisibility.s(rememberedValue);
            }
            AnimatedVisibility.H();
            ScrollableSlotKt.ScrollableSlot(this.contextHolder, this.viewModel, (Function0) rememberedValue, Spacer, this.index, AnimatedVisibility, 3456);
        }
        return Unit.INSTANCE;
    }
}
