/*
 * Replays a ContentWrappers.ProvideValue call with a stored long key and content lambda when its
 * scope recomposes; the third constructor argument is ignored, and the flags passed on are always
 * updateChangedFlags(1) rather than the incoming flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper5 implements Function2 {
    public final long key;
    public final Function2 content;

    public ComposableWrapper5(long key, Function2 content, int unused) {
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer)composer;
        ((Integer)flags).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ContentWrappers.ProvideValue(this.key, this.content, currentComposer, changed);
        return Unit.INSTANCE;
    }
}
