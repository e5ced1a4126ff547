/*
 * Function0 that returns a value chosen by variant: for 0, the result of
 * androidx.compose.runtime.i.g called with false; for any other value, the SerializableItem
 * serializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final int variant;

    public LazyProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return androidx.compose.runtime.i.g(Boolean.FALSE);
            default:
                return SerializableItem.Companion.serializer();
        }
    }
}
