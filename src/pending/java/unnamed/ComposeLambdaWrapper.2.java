/*
 * Function2 that re-invokes one of two composables with the composer it receives. kind 0 calls
 * ComposeViewHelpers.ViewHostedContent with a modifier and content. Any other kind calls Content
 * on a PassportsDetailsDestination with a state holder. Both branches pass the stored changed
 * flags through RecomposeScopeImplKt.updateChangedFlags with bit 0 set. The second argument is
 * only unboxed, so a null value throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeLambdaWrapper implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public ComposeLambdaWrapper(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object buildFlags) {
        int kind = this.kind;
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        // first and second are cast separately in each branch, so they must match the kind given
        // to the constructor, or the cast throws a ClassCastException.
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) first;
                ComposableLambda content = (ComposableLambda) second;
                androidx.compose.runtime.a c = (androidx.compose.runtime.a) composer;
                ((Integer) buildFlags).intValue();
                // changed | 1 forces bit 0 on. Example: a stored changed of 6 becomes 7 before
                // updateChangedFlags.
                ComposeViewHelpers.ViewHostedContent(modifier, content, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                PassportsDetailsDestination detailsDestination = (PassportsDetailsDestination) first;
                StateHolder10 stateHolder = (StateHolder10) second;
                androidx.compose.runtime.a c2 = (androidx.compose.runtime.a) composer;
                ((Integer) buildFlags).intValue();
                detailsDestination.Content(stateHolder, c2,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
