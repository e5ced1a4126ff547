/*
 * Recomposition callback that redraws a value button with the captured value, click action,
 * enabled state and flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda5 implements Function2 {
    public final long value;
    public final Function0 onClick;
    public final boolean enabled;
    public final int flags;

    public ButtonContentLambda5(long value, Function0 onClick, boolean enabled, int flags) {
        this.value = value;
        this.onClick = onClick;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) changedObj).intValue();
        // The incoming changed value is read and discarded. Bit 0 is ORed into the stored flags
        // before updateChangedFlags, so stored 4 goes in as 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ValueButtons.valueButton(this.value, onClick, enabled, composer, changed);
        return Unit.a;
    }
}
