/*
 * A Function0 whose kind value selects what it returns: kind 0 yields a new DateSerializer for
 * Date with no type-argument serializers, and any other kind returns PLYManager.g(). Each call of
 * the first case builds a new serializer.
 */
package unnamed;

import io.fenteno.managers.PLYManager;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class LazyProvider11 implements Function0 {
    public final int kind;

    public LazyProvider11(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new DateSerializer<>(Reflection.a(Date.class), null, new KSerializer[0]);
            default:
                return PLYManager.g();
        }
    }
}
