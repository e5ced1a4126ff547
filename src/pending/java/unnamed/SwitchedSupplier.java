package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

/**
 * One class serves several suppliers, and kind picks the result. 0 gives Unit, 1 calls g.a with a
 * fixed integer, and any other value gives a map serializer.
 */
public final class SwitchedSupplier implements Function0 {
    public final int kind;

    public SwitchedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0:
                result = Unit.INSTANCE;
                break;
            case 1:
                result = androidx.compose.runtime.g.a(2131231774);
                break;
            default:
                // Keys use TextSerializer and values use an Object class serializer. A new
                // instance is built on every call.
                OrderedMapSerializer serializer = new OrderedMapSerializer(TextSerializer.INSTANCE,
                        new ClassSerializer(Reflection.getOrCreateKotlinClass(Object.class), null, new KSerializer[0]));
                result = serializer;
                break;
        }
        return result;
    }
}
