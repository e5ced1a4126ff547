/*
 * Builds a fresh value on each invoke, chosen by kind. Kind 0 yields a LinkedHashMap serializer
 * with String keys, whose values use a ClassSerializer for Kotlin's Any class with no
 * type-argument serializers. Every other kind returns the result of the non-consumable model
 * class's static f().
 */
package unnamed;

import io.fenteno.models.PLYNonConsumable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

// Supplies a value; `kind` selects which one.
public final class DefaultValueProvider2 implements Function0 {

    public final int kind;

    public DefaultValueProvider2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                StringSerializer keySer = StringSerializer.INSTANCE;
                KClass anyClass = Reflection.getOrCreateKotlinClass(Object.class);
                ClassSerializer valueSer = new ClassSerializer(anyClass, null, new KSerializer[0]);
                return new LinkedHashMapSerializer(keySer, valueSer);
            default:
                return PLYNonConsumable.f();
        }
    }
}
