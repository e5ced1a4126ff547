/*
 * Supplies a value chosen by kind: kind 0 gives a contextual serializer for java.util.Date with no
 * fallback and no type-argument serializers, and any other kind gives Unit.
 */
package unnamed;

import kotlinx.serialization.ContextualSerializer;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class DateSerializerFactory implements Function0 {
    public final int kind;

    public DateSerializerFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Date.class), null, new KSerializer[0]);
            default:
                return Unit.INSTANCE;
        }
    }
}
