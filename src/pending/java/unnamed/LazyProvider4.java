/*
 * Supplies one of two values, chosen by type. With 0 it builds a new mgc from mtl.a and an m45 for
 * Object with an empty serializer array; any other value returns PaywallCustomAttributes.b().
 */
package unnamed;

import io.fenteno.network.PLYPaywallRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class LazyProvider4 implements Function0 {
    public final int type;

    public LazyProvider4(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new mgc<>(mtl.a, new m45<>(Reflection.a(Object.class), null, new KSerializer[0]));
            default:
                return PLYPaywallRepository.PaywallCustomAttributes.b();
        }
    }
}
