/*
 * Function taking a composer and a changed value that renders one of two composables. Kind 0 shows
 * navigation content for a controller, and any other kind renders a state holder. Both branches
 * pass the captured changed flags, with bit 0 set, through updateChangedFlags. The changed value
 * passed in is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final int changed;

    /**
     * Parameter order (receiver, changed, kind, argument) differs from field order, so callers
     * must pass kind third and the argument last.
     */
    public ComposableLambdaWrapper(Object receiver, int changed, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlag) {
        int kind = this.kind;
        int changed = this.changed;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                NavigationController controller = (NavigationController) receiver;
                ComposableLambda content = (ComposableLambda) argument;
                Composer typedComposer = (Composer) composer;
                // changed | 1 sets the lowest bit before adjustment, for example 4 becomes 5; the
                // default branch does the same.
                NavigationContent.show(controller, content, typedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                StateContentRenderer holder = (StateContentRenderer) receiver;
                StateHolder10 stateHolder = (StateHolder10) argument;
                Composer typedComposer = (Composer) composer;
                holder.render(stateHolder, typedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
