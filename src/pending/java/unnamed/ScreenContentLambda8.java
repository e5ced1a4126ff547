/*
 * Restart callback that renders ScreenSection again with the captured state when the runtime
 * recomposes this scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda8 implements Function2 {
    public final ScreenSectionState state;
    public final int flags;

    public ScreenContentLambda8(ScreenSectionState state, int flags) {
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        ((Integer) o1).getClass();
        // OR-ing 1 into the captured flags sets bit 0 before updateChangedFlags, which makes the
        // restarted call run instead of being skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ScreenSection.render(this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
