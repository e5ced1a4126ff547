/*
 * Adapts a two-argument call into a redraw of ObjectiveTypePicker. invoke casts the first argument
 * to a composer and null-checks the second, then passes the captured state and action callback to
 * the picker.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
    /**
     * state and onAction are handed to the picker unchanged on every invoke.
     */
    public final ChallengeType state;
    public final Function1 onAction;

    public ComposableActionLambda(ChallengeType state, Function1 onAction, int i) {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a)obj;
        ((Integer)obj2).getClass();
        // No flags are captured here, so only the low bit is passed through updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        // The caller's integer never reaches the picker, so the flags are the same on each call.
        PersonalChallengeScreenKt.ObjectiveTypePicker(this.state, this.onAction, composerImpl, updatedChanged);
        return Unit.INSTANCE;
    }
}
