/*
 * Captures the arguments of a FieldContent.render call so that Compose can run the render again.
 * invoke receives the Composer and an Integer and replays the same stored modifier, flags, range,
 * callbacks and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateScope implements Function2 {
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final ComposableLambda shape;
    public final boolean enabled;
    public final int flags;
    public final Pair range;
    public final Function1 validator;

    public ComposableUpdateScope(Modifier modifier, boolean z, Pair pair, Function1 function1, Function1 function12, ComposableLambda composableContent4, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.range = pair;
        this.onValueChange = function1;
        this.validator = function12;
        this.shape = composableContent4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Uses the flags captured at creation, with bit 0 set and passed through
        // updateChangedFlags, rather than the Integer argument, which is only null-checked.
        FieldContent.render(this.modifier, this.enabled, this.range, this.onValueChange, this.validator, this.shape, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
