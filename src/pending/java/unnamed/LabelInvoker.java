/*
 * Composable lambda that renders a labeled action. When given a Composer, it calls LabeledAction
 * with the captured enabled flag, label, click handler and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelInvoker implements Function2 {
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final Modifier shape;
    /**
     * Changed flags captured at construction; they are forwarded with bit 0 set through
     * changedFlags.
     */
    public final int flags;

    public LabelInvoker(boolean enabled, String label, Function0 onClick, Modifier shape, int flags) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p1 = (Composer)obj;
        ((Number)obj2).intValue();
        ActionComposables.LabeledAction(this.enabled, this.label, onClick, this.shape, p1, RecomposeScopeImpl.changedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
