/*
 * Draws a content slot that animates in and out as a toggle's enabled flag changes, and skips the
 * group when the composer finds nothing to redraw.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ScreenContentLambda implements Function2 {
    public final Toggleable state;
    /**
     * The slot content, which is wrapped in ComposableSlotWrapper before it is handed to the
     * animation.
     */
    public final ComposableLambda navigator;

    public ScreenContentLambda(Toggleable uiState, ComposableLambda cabbage) {
        this.state = uiState;
        this.navigator = cabbage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits equal 2, the parameters count as unchanged, so the composer may
        // skip; bit 0 is passed on as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The navigator content shows and hides with the shared enter and exit transitions,
            // following the toggle's enabled flag on each recomposition.
            ToggleComposable3.showAnimated(this.state.isEnabled(), null, VisibilityTransitions.enter, VisibilityTransitions.exit, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(998421135, true, new ComposableSlotWrapper(this.navigator), composer, 54), composer, 196608, 18);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
