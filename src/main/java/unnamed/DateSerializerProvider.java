/*
 * Supplies a kotlinx ContextualSerializer for java.util.Date, with no fallback serializer and no
 * type-argument serializers, so the actual serializer is looked up in the serializers module at
 * runtime. Each call builds a new instance.
 */
package unnamed;

import kotlinx.serialization.ContextualSerializer;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class DateSerializerProvider implements Function0 {
    @Override 
    public final Object invoke() {

        return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]);

    }
}
