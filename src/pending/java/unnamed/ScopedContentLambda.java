/*
 * Adapts a three-argument content lambda to the two-argument Function2 form. invoke casts its
 * first argument to androidx.compose.runtime.a and its second to an int flag word, then either
 * runs the content with the holder's component, that same object and 0, or calls G instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScopedContentLambda implements Function2 {
    public final Function3<ThemeState, androidx.compose.runtime.a, Integer, Unit> content;

    public final ComponentHolder scopeHolder;

    public ScopedContentLambda(Function3<? super ThemeState, ? super androidx.compose.runtime.a, ? super Integer, Unit> content, ComponentHolder scopeHolder) {
        this.content = (Function3<ThemeState, androidx.compose.runtime.a, Integer, Unit>) content;
        this.scopeHolder = scopeHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a composer1 = (androidx.compose.runtime.a) composer;
        int flags = ((Number) changed).intValue();
        // The second argument to r is true unless the low two bits are exactly 2; for example
        // flags 2 gives false and flags 3 gives true.
        if (composer1.r(flags & 1, (flags & 3) != 2)) {
            this.content.invoke(this.scopeHolder.component, composer1, 0);
        } else {
            composer1.G();
        }

        return Unit.INSTANCE;
    }

}
