/*
 * Restart lambda that renders the captured session summary state on the given composer, passing
 * flags that updateChangedFlags derives from the constant 9. The int constructor argument is not
 * stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper5 implements Function2 {

    public final SessionSummaryState content;

    public ComposableLambdaWrapper5(final SessionSummaryState content, final int n) {
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer) o2).getClass();
        SessionSummaryRenderer.renderSessionSummary(this.content, (Composer) o,
                RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
