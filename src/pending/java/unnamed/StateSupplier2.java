/*
 * Zero-argument supplier: kind 0 returns a new list serializer for ListItem values, and any other
 * kind returns i.g applied to false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateSupplier2 implements Function0 {
    public final int i;

    public StateSupplier2(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke() {
        switch (this.i) {
            case 0:
                return new ArrayListSerializer<>(ListItem.Serializer.INSTANCE);
            default:
                return androidx.compose.runtime.i.g(Boolean.FALSE);
        }
    }
}
