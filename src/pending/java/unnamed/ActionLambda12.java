/*
 * Holds an AsyncState, a fallback AsyncState, composable content and a changed mask, and on invoke
 * calls Render on the first with the other three plus the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls Render on the captured AsyncState with the fallback and content on each invocation.
 */
public final class ActionLambda12 implements Function2 {
    public final ComposableLambda $content;
    public final int $$changed;
    public final AsyncState $fallback;
    public final AsyncState $this_this$0;

    public ActionLambda12(AsyncState asyncState, AsyncState fallback, ComposableLambda content, int changed) {
        this.$this_this$0 = asyncState;
        this.$fallback = fallback;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; a null or any other
        // type throws at the cast, and the Integer's value is never used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before changedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AsyncState asyncState = this.$this_this$0;
        asyncState.Render(this.$fallback, this.$content, composer, changed);
        return Unit.INSTANCE;
    }
}
