/*
 * On each invoke, returns SerializableRecord.Companion.serializer().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider4 implements Function0 {
    public SerializerProvider4() {
    }

    public final Object invoke() {
        return SerializableRecord.Companion.serializer();
    }
}
