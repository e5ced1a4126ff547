/*
 * Presents a ContextElement as a single modifier element: folding applies the operation once to
 * this wrapper, combining delegates to ModifierUtils, and getSelf returns the wrapper.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextElementWrapper implements ModifierElement {
    public final ContextElement element;

    public ContextElementWrapper(ContextElement element) {
        this.element = element;
    }

    @Override
    public final Modifier combineWith(Modifier modifier) {
        return ModifierUtils.combine(this, modifier);
    }

    @Override
    public final Object foldElements(Object initial, Function2 operation) {
        // The wrapper itself, not the wrapped element, is handed to the operation.
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean anyElement(Function1 predicate) {
        return MapboxStyleCallback.applyPredicate(this, predicate);
    }

    @Override
    public final Object getSelf() {
        return this;
    }
}
