/*
 * Restart lambda that runs ComposeContent.render again with the state, tag, content function and
 * expanded state captured at construction, plus the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final AsyncState state;
    public final Integer tag;
    public final Function1 content;
    public final MutableState expanded;

    /**
     * flags is not stored and has no effect.
     */
    public ComposeContentLambda(AsyncState state, Integer tag, Function1 content, MutableState expanded, int flags) {
        this.state = state;
        this.tag = tag;
        this.content = content;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer must be an androidx.compose.runtime.a, and the next line needs an Integer
        // for the second argument, or a ClassCastException is thrown before render runs.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming change flags are ignored. render always receives the value computed from
        // 3081.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3081);
        ComposeContent.render(this.state, this.tag, this.content, this.expanded, composer, changed);
        return Unit.INSTANCE;
    }
}
