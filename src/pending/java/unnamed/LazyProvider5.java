/*
 * Function0 chosen by index: 0 builds an mgc from mtl.a and an m45 given
 * Reflection.a(Object.class), null and an empty KSerializer array; other indices return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class LazyProvider5 implements Function0 {
    public final int index;


    public LazyProvider5(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new mgc<>(mtl.a, new m45<>(Reflection.a(Object.class), null, new KSerializer[0]));
            default:
                return Unit.INSTANCE;
        }
    }
}
