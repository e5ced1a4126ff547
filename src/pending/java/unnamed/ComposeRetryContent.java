/*
 * Restart lambda that reruns FeedScreen with the stored state, modifier and click handler when
 * Compose re-invokes it. The stored flags go through unchanged as the last argument, while the
 * changed value is rebuilt from 1 alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRetryContent implements Function2 {
    public final FeedState state;
    public final BaseModifier modifier;
    public final ButtonColors3 onClick;
    public final int flags;

    public ComposeRetryContent(FeedState feedState, BaseModifier modifier, ButtonColors3 buttonColors3, int i, int i2) {
        this.state = feedState;
        this.modifier = modifier;
        this.onClick = buttonColors3;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer modifier = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        FeedScreenKt.FeedScreen(this.state, this.modifier, this.onClick, modifier, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        return Unit.INSTANCE;
    }
}
