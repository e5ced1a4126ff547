/*
 * Returns one of two values chosen by variant. Zero builds a new mgc from mtl.a and an m45; any
 * other value returns PLYTrigger.b().
 */
package unnamed;

import io.fenteno.models.PLYTrigger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class FactorySupplier implements Function0 {
    public final int variant;

    public FactorySupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        if (this.variant != 0) {
            return PLYTrigger.b();
        }
        return new mgc<>(mtl.a, new m45<>(Reflection.a(Object.class), null, new KSerializer[0]));
    }
}
