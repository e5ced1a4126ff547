/*
 * Lazy provider that returns the serializer from ApiModels.Payload's companion each time it is
 * invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider implements Function0 {

    @Override
    public final Object invoke() {
        return ApiModels.Payload.Companion.serializer();
    }
}
