/*
 * Adapts a three-argument composable content lambda to a two-argument composer callback. Each time
 * it runs, it passes a fixed state object and the boxed size.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambda29 implements Function2 {
    public final ComposableLambda contentLambda;
    public final ConstraintUtils state;
    public final float size;

    public ContentLambda29(ComposableLambda contentLambda, ConstraintUtils state, float size) {
        this.contentLambda = contentLambda;
        this.state = state;
        this.size = size;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        // The second flag is true unless the low two bits of $changed are exactly 2. For example,
        // 6 gives false and 5 gives true. shouldExecute decides from it whether the content runs.
        if ($composer.shouldExecute(($changed & 0x3) != 2, $changed & 1)) {
            this.contentLambda.invoke(this.state, Float.valueOf(this.size), $composer, 0);
            return unit;
        }
        // When execution is declined, the group is skipped and Unit is still returned.
        $composer.skipToGroupEnd();
        return unit;
    }
}
