package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class ObjectSerializerFactory implements Function0 {

    @Override
    public final Object invoke() {
        // Every call builds new serializer objects; nothing is cached.
        KClass type = Reflection.getOrCreateKotlinClass(Object.class);
        KSerializer aSerializer = new m45<>(type, null, new KSerializer[0]);
        return new mgc<>(mtl.a, aSerializer);
    }
}
