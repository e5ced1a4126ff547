/*
 * Wraps a call to CompositionLocalProvider as a two-argument function, so the captured provided
 * values and content lambda can be composed with whatever composer is passed in. Each invoke
 * passes the stored flags, with bit 1 set, through updateChangedFlags and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableArrayInvoker implements Function2 {
    public final androidx.compose.runtime.ProvidedValue[] $values;
    public final Function2 $content;
    public final int $flags;

    public ComposableArrayInvoker(androidx.compose.runtime.ProvidedValue[] values, Function2 function2, int i) {
        this.$values = values;
        this.$content = function2;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer and null-checked; the stored flags are used
        // in its place.
        CompositionLocalKt.CompositionLocalProvider(this.$values, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
