/*
 * Function0 that returns IntentType.Companion.serializer() on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider5 implements Function0 {
    @Override
    public final Object invoke() {
        return IntentType.Companion.serializer();
    }
}
