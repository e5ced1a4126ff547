/*
 * Restart lambda that reruns ToggleBody.render with the captured expanded flag and onDismiss
 * callback, using the composer it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent4 implements Function2 {
    /**
     * Captured at construction and passed unchanged to each rerun.
     */
    public final boolean expanded;
    public final Function0 onDismiss;

    /**
     * changedFlags is accepted but never stored.
     */
    public ToggleContent4(boolean expanded, Function0 onDismiss, int changedFlags) {
        this.expanded = expanded;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only dereferenced by getClass, so null throws, and its value does
        // not affect the rerun.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The restarted call always gets the fixed flags 49, whatever the caller passed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        ToggleBody.render(this.expanded, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
