/*
 * Zero-argument provider whose kind decides the result. Kind 0 builds a ContextualSerializer from
 * Reflection.a(Date.class), a null argument and an empty KSerializer array; any other kind returns
 * the manager's static o() result.
 */
package unnamed;

import io.fenteno.managers.PLYManager;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class LazySerializerProvider implements Function0 {
    public final int kind;

    public LazySerializerProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ContextualSerializer<>(Reflection.a(Date.class), null, new KSerializer[0]);
            default:
                return PLYManager.o();
        }
    }
}
