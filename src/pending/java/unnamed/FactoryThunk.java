package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose result is selected by {@code kind}: 0 builds a
 * KeyValueSerializer, any other value returns Unit.
 */
public final class FactoryThunk implements Function0 {

    public final int kind;

    public FactoryThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Each kind 0 call builds a new serializer; nothing is cached between invocations.
                KeyValueSerializer ls = new KeyValueSerializer<>(
                        StringKeySerializer.INSTANCE,
                        ValueSerializerHolder.Default.INSTANCE);
                return ls;
            }
            // Any nonzero kind, negatives included, returns Unit without side effects.
            default:
                return Unit.INSTANCE;
        }
    }

}
