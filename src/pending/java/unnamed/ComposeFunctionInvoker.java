/*
 * Restart lambda for BadgeListContent: each call runs it again with the captured badge arguments,
 * the composer from the first argument and updated changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFunctionInvoker implements Function2 {
    public final Integer initialValue;
    public final boolean checked;
    public final BadgeShape shape;
    public final BadgeColors colors;
    public final Navigator scope;
    public final int n;
    public final int capacity;

    /**
     * Arguments arrive in the order value, checked, scope, colors, shape, capacity, n, which
     * matches the call below rather than the field declarations.
     */
    public ComposeFunctionInvoker(
            Integer initialValue,
            boolean checked,
            Navigator scope,
            BadgeColors colors,
            BadgeShape shape,
            int capacity,
            int n) {
        this.initialValue = initialValue;
        this.checked = checked;
        this.scope = scope;
        this.colors = colors;
        this.shape = shape;
        this.capacity = capacity;
        this.n = n;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        final int intCapacity = this.capacity;
        // capacity serves as the changed flags here, with bit 1 forced on, so 4 becomes 5; n is
        // passed through unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(intCapacity | 1);
        BadgeComposables.BadgeListContent(
                this.initialValue, this.checked, this.scope, this.colors, this.shape,
                (androidx.compose.runtime.a) p0, changedFlags, this.n);
        return Unit.INSTANCE;
    }
}
