/*
 * Builds, on each call, a kotlinx.serialization serializer for a map with String keys. The values
 * use a ContextualSerializer for Object with no fallback, so their serializer is looked up at
 * serialization time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class ObjectSerializerFactory implements Function0 {

    @Override
    public final Object invoke() {
        KClass type = Reflection.getOrCreateKotlinClass(Object.class);
        KSerializer aSerializer = new kotlinx.serialization.ContextualSerializer<>(type, null, new KSerializer[0]);
        return kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE), aSerializer);
    }
}
