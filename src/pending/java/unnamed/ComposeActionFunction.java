/*
 * Composable callback that renders IndexedContent for a fixed index and modifier on each
 * invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeActionFunction implements Function2 {

    public final int index;

    public final Modifier owner;

    public ComposeActionFunction(Modifier modifier, int i, int flags) {
        this.index = i;
        this.owner = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from updateChangedFlags(1) rather than from obj2, so every render
        // receives the same value regardless of what the caller passes.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.owner;
        int i = this.index;
        IndexedContent.render(i, changedFlags, modifier, composer);
        return Unit.INSTANCE;
    }
}
