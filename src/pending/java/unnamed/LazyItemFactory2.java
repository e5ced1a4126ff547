/*
 * Lazy-layout interval entry that supplies an item content lambda and a content-type function by
 * index. getKey returns null, so no custom keys are given and the layout falls back to its default
 * keys.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LazyItemFactory2 implements androidx.compose.foundation.lazy.layout.b.a {
    public final Function1<Integer, Object> typeFunction;

    public final ComposableLambda itemContent;

    public LazyItemFactory2(
            Function1 function1,
            ComposableLambda composableContent4) {
        typeFunction = function1;
        itemContent = composableContent4;
    }

    @Override
    public final Function1<Integer, Object>
    getKey() {
        return null;
    }

    @Override
    public final Function1<Integer, Object>
    getType() {
        return typeFunction;
    }
}
