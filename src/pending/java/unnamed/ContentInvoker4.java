/*
 * A recomposition entry point that renders DeviceCards.TwoSlotColumn with a captured modifier and
 * two composable slots. It takes the (Composer, Integer) pair that Compose passes when it restarts
 * a group.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentInvoker4 implements Function2 {
    public final Modifier state;
    public final ComposableLambda content;
    public final ComposableLambda extra;

    /**
     * The int argument is accepted but not stored.
     */
    public ContentInvoker4(Modifier modifier, ComposableLambda composableContent4, ComposableLambda composableContent42, int i) {
        this.state = modifier;
        this.content = composableContent4;
        this.extra = composableContent42;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming changed-flags Integer is ignored, and a fixed 433 is passed through
        // updateChangedFlags instead.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(433);
        DeviceCards.TwoSlotColumn(this.state, this.content, extra, composer, intValue);
        return Unit.INSTANCE;
    }
}
