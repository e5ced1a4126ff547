/*
 * Function1 whose variant picks one action. Variant 0 does nothing. Variant 1 calls every listener
 * in the registry snapshot with the value. Any other variant styles a Modifier with fixed color
 * and size defaults.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {

    public final int variant;

    public MultiActionFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Listeners run while the lock is held, so they must not block on another thread
                // that needs it; the list size is read once, before the loop.
                synchronized (ListenerRegistry.lock) {
                    List<? extends Function1<Object, Unit>> listeners = ListenerRegistry.snapshot;
                    int size = listeners.size();
                    for (int index = 0; index < size; index++) {
                        listeners.get(index).invoke(value);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The value must be a Modifier; the result is the styled Modifier, not Unit.
                Modifier modifier = (Modifier) value;
                return TextStyleProvider2.applyStyle(modifier, ColorScheme3.defaults, DpValues.DEFAULT);
        }
    }
}
