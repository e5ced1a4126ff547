/*
 * Supplies a list serializer built from ChannelMessage's element serializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory3 implements Function0 {
    @Override
    public final Object invoke() {
        return new ArrayListSerializer<>(ChannelMessage.Companion.elementSerializer);
    }
}
