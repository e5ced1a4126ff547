/*
 * Wraps a content lambda as a three-argument function taking a LayoutScope, a composer and flags.
 * The scope is only cast and null-checked before the flags decide whether the content runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda11 implements Function3 {
    public final Function2 $content;

    public ComposeContentLambda11(Function2 function2) {
        this.$content = function2;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        LayoutScope layoutScope = (LayoutScope) scope;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int i = (Integer) flags;
        layoutScope.getClass();
        // Bit 1 of the flags and the test (flags & 17) != 16 go to composer.r. Flags 16 give
        // false, and flags 0 or 17 give true. When r returns true, the content runs with the
        // composer and 0; otherwise G is called.
        if (composer.r(i & 1, (i & 17) != 16)) {
            this.$content.invoke(composer, 0);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
