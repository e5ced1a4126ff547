/*
 * Restart lambda that calls Content again on one of two screen types with the captured content and
 * changed mask. It ignores the Integer argument apart from its cast.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker21 implements Function2 {
    public final int variant;
    public final ComposableScreen receiver;
    public final ComposeModifier content;
    public final int changedBits;

    /**
     * The constructor takes arguments in a different order from the field declarations, with
     * variant last.
     */
    public ComposableInvoker21(ComposableScreen receiver, ComposeModifier content, int changedBits, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        int changedBits = this.changedBits;
        ComposeModifier content = this.content;
        ComposableScreen receiver = this.receiver;
        // The variant selects which screen type renders the content.
        switch (variant) {
            case 0:
                {
                    BrowseScreen browseScreen = (BrowseScreen) receiver;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    ((Integer) p2).getClass();
                    // OR-ing 1 sets bit 0 of the changed mask before it goes through
                    // updateChangedFlags. The same bit is the first argument tested before a
                    // composable body runs.
                    browseScreen.Content(content, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                    return Unit.a;
                }
            // Any variant other than 0 lands here, and the cast fails if receiver is not a
            // ConnectedWorkoutRoute.
            default:
                {
                    ConnectedWorkoutRoute connectedWorkoutRoute = (ConnectedWorkoutRoute) receiver;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    ((Integer) p2).getClass();
                    connectedWorkoutRoute.Content(content, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                    return Unit.a;
                }
        }
    }
}
