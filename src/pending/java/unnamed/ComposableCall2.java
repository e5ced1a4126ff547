/*
 * Captures the arguments of an AppTheme.Theme call so that a recompose scope can replay it. invoke
 * ignores the flags it receives, sets the lowest bit of the stored flags before remapping them
 * through updateChangedFlags, and calls Theme with the stored spacing, options, type scale,
 * content lambda and second bit set.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCall2 implements Function2 {
    public final Spacing state;
    public final ContentOptions tag;
    public final TypeScale content;
    public final ComposableLambda style;
    public final int flags;
    public final int changedBits;

    public ComposableCall2(Spacing state, ContentOptions tag, TypeScale content, ComposableLambda style, int flags, int changedBits) {
        this.state = state;
        this.tag = tag;
        this.content = content;
        this.style = style;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer)composer;
        ((Integer)flags).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Inside invoke the parameter named flags shadows the field, which is why the field is
        // read as this.flags; changedBits goes to Theme unchanged as its last argument.
        AppTheme.Theme(this.state, tag, content, style, currentComposer, changed, this.changedBits);
        return Unit.INSTANCE;
    }
}
