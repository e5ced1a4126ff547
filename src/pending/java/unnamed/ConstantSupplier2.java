/*
 * Supplies a fixed value chosen by kind. Kind 0 yields a serializer for maps with String keys and
 * contextually resolved Object values; any other kind passes JalriliaSport.ALL to a runtime
 * helper.
 */
package unnamed;

import com.jalrilia.training.JalriliaSport;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

public final class ConstantSupplier2 implements Function0 {
    public final int kind;

    public ConstantSupplier2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LinkedHashMapSerializer(StringSerializer.a, new ContextualSerializer(Reflection.a(Object.class), null, new KSerializer[0]));
            default:
                return androidx.compose.runtime.i.g(JalriliaSport.ALL);
        }
    }
}
