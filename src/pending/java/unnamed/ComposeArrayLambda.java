/*
 * Replays a call to owner.render with the stored values array, content function and change flags
 * when invoked with a Composer. The second argument must be an Integer and is otherwise ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeArrayLambda implements Function2 {
    public final ComposeDelegate owner;
    public final Object[] values;
    public final Function1 content;
    public final int changed;

    public ComposeArrayLambda(ComposeDelegate composeDelegate, Object[] objArr, Function1 function1, int i) {
        this.owner = composeDelegate;
        this.values = objArr;
        this.content = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so every replay passes it
        // set.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.owner.render(this.values, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
