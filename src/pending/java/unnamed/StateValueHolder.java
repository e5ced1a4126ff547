/*
 * Modifier element around a FlingState whose setValue2 callback stores the incoming Closeable2 in
 * the holder's nodeState, so readers of that state see the new value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class StateValueHolder implements NodeCallbackElement {
    public final FlingState holder;

    public StateValueHolder(FlingState flingState) {
        this.holder = flingState;
    }

    /**
     * Element order in the resulting chain is decided by ModifierUtils.combine.
     */
    @Override
    public final Modifier then(Modifier modifier) {
        return ModifierUtils.combine(this, modifier);
    }

    @Override
    public final Object foldIn(Object obj, Function2 o) {
        // Applies the fold operation to the accumulated value and this element.
        return o.invoke(obj, this);
    }

    @Override
    public final boolean any(Function1 function1) {
        return MapboxStyleCallback.applyPredicate(this, function1);
    }

    /**
     * The cast fails with ClassCastException unless nodeState holds a MutableState.
     */
    @Override
    public void setValue2(Closeable2 closeable2) {
        ((MutableState) this.holder.nodeState).setValue(closeable2);
    }
}
