/*
 * Compose content lambda that draws UserFeedScreenKt.ErrorPlaceholder for the captured value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntParamContent implements Function2 {
    public final int changed;

    // The second argument is not used.
    public IntParamContent(int changed, int flags) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are derived from 1 alone, so the incoming flags only have to be
        // non-null.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
        UserFeedScreenKt.ErrorPlaceholder(this.changed, changed1, composer);
        return Unit.INSTANCE;
    }
}
