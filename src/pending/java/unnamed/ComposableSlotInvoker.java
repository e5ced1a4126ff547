/*
 * Re-invokes TextStyleComposables.provide with the scope, content and flags captured at
 * construction, taking the Composer from the first argument; the second argument is only cast and
 * unboxed, and its value is unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotInvoker implements Function2 {
    public final TextStyle2 $scope;
    public final Function2 $content;
    /**
     * Captured once when the invoker is built; invoke reuses these flags on each call rather than
     * the incoming number.
     */
    public final int $flags;

    public ComposableSlotInvoker(TextStyle2 textStyle2, Function2 function2, int i) {
        this.$scope = textStyle2;
        this.$content = function2;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // The captured flags get bit 0 set before updating, e.g. 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        TextStyleComposables.provide(this.$scope, this.$content, composer, flags);
        return Unit.INSTANCE;
    }
}
