/*
 * Builds a new kotlinx.serialization ContextualSerializer for java.util.Date on every invocation,
 * with no fallback serializer and an empty type-argument serializer array, so the real Date
 * serializer must come from the serialization module in use.
 */
package unnamed;

import kotlinx.serialization.ContextualSerializer;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class DateSerializerFactory2 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]);
    }
}
