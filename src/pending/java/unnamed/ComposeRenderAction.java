/*
 * Replays TrainingScreen with its three captured objects. The flags it passes always come from the
 * constant 1, so no changed state from the first call carries over.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes TrainingScreen with the captured arguments. The constructor's
 * trailing int is not stored.
 */
public final class ComposeRenderAction implements Function2 {
    public final Navigator state;
    public final PageLoader viewModel;
    public final ItemState callbacks;

    public ComposeRenderAction(Navigator state, PageLoader viewModel, ItemState callbacks, int i) {
        this.state = state;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming integer is read and discarded, so the caller has no effect on these flags.
        TrainingScreenKt4.TrainingScreen(this.state, this.viewModel, this.callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
