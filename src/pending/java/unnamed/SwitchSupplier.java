/*
 * Factory whose invoke returns an object chosen by kind. 0 gives the result of HStack.v() and 1
 * gives a new SaveableStateHolder(0). Any other value gives a LinkedHashMapSerializer that pairs
 * StringSerializer keys with a ContextualValueSerializer for Object values.
 */
package unnamed;

import io.fenteno.internal.presentation.models.HStack;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class SwitchSupplier implements Function0 {
    public final int kind;

    public SwitchSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return HStack.v();
            case 1:
                return new SaveableStateHolder(0);
            default:
                return new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, new ContextualValueSerializer<>(Reflection.a(Object.class), null, new KSerializer[0]));
        }
    }
}
