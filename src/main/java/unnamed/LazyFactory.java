/*
 * Builds one of two serializers on demand, chosen by the kind given to the constructor. Kind 0
 * gives a list serializer over AnySerializer. Every other kind gives a map serializer with String
 * keys and Object values resolved contextually.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class LazyFactory implements Function0 {
    public final int kind;

    public LazyFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ArrayListSerializer(AnySerializer.INSTANCE);
            default:
                // The contextual serializer gets no fallback and an empty array of type-argument
                // serializers.
                KSerializer[] kSerializerArr = new KSerializer[0];
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Object.class), null, kSerializerArr));
        }
    }
}
