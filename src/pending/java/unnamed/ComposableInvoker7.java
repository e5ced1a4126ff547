/*
 * Recompose callback that replays a saveable item of the captured holder, with the same key and
 * content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The composer and flags arrive as untyped arguments; the Integer is only null-checked, and the
 * stored flags are used instead.
 */
public final class ComposableInvoker7 implements Function2 {
    public final SaveableStateHolder holder;
    public final Object key;
    public final ComposableLambda content;
    public final int changed;

    public ComposableInvoker7(SaveableStateHolder saveableStateHolder, Object obj, ComposableLambda composableContent4, int i) {
        this.holder = saveableStateHolder;
        this.key = obj;
        this.content = composableContent4;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags before they are passed through the runtime's
        // flag update.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.holder.SaveableItem(this.key, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
