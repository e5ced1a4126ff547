/*
 * A recomposition lambda that runs RankingEventScreenKt.screenContent again with the captured view
 * model and content callback, passing the composer it receives on each call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorsContentWrapper implements Function2 {
    public final int changed;
    public final Function0<Unit> content;
    public final EventViewModel viewModel;

    public ColorsContentWrapper(EventViewModel viewModel, Function0<Unit> content, int changed) {
        this.viewModel = viewModel;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is the force flag, so each replay recomposes instead of skipping; the Integer
        // argument is only null-checked, and its value is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RankingEventScreenKt.screenContent(this.viewModel, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
