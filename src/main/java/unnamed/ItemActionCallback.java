/*
 * Wraps a two-argument action, together with a fixed index and value, as a no-argument function.
 * Each invoke runs the action and then sets the shared isVisible state to false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ItemActionCallback implements Function0 {
    public final Function2<Integer, Object, Unit> action;
    public final int index;
    public final Object value;
    public final MutableState<Boolean> isVisible;

    public ItemActionCallback(Function2<? super Integer, Object, Unit> function2, int i, Object obj, MutableState<Boolean> valueState) {
        this.action = (Function2<Integer, Object, Unit>) function2;
        this.index = i;
        this.value = obj;
        this.isVisible = valueState;
    }

    @Override
    public final Object invoke() {
        // The index is boxed here because Function2 takes objects.
        Integer position = this.index;
        Object item = this.value;
        this.action.invoke(position, item);
        // Visibility is cleared only after the action returns, so if the action throws, isVisible
        // keeps its previous value.
        this.isVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
