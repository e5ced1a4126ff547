/*
 * Stores a content callback, a Modifier, a ModalBottomSheetState, a body lambda and two flag
 * words. When the composer invokes it with a Composer, it calls ComposeContentHelper.compose with
 * those same values, so the stored fields fix the inputs of every replay.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Captures one compose call's arguments so the same call can be replayed on recomposition.
 */
public final class RecomposeInvoker implements Function2 {
    public final Function0 content;
    /**
     * Unlike changed, this mask goes to compose exactly as stored, without updateChangedFlags.
     */
    public final int defaultFlags;
    public final ComposableLambda body;
    public final ModalBottomSheetState theme;
    public final int changed;
    public final Modifier state;

    public RecomposeInvoker(final Function0 content, final Modifier state, final ModalBottomSheetState theme, final ComposableLambda body, final int changed, final int defaultFlags) {
        this.content = content;
        this.state = state;
        this.theme = theme;
        this.body = body;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A second argument that is not a Number makes this cast throw ClassCastException.
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Setting bit 0 of changed forces recomposition; the incoming flags in o2 are ignored.
        ComposeContentHelper.compose(this.content, this.state, this.theme, this.body, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
