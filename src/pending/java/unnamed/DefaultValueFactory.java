/*
 * Supplier whose index picks the serializer to build: 0 yields an ArrayListSerializer of
 * ClientInfo, and any other value one of Participant.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {
    public final int index;
    public DefaultValueFactory(int i) {
        this.index = i;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new ArrayListSerializer<>(ClientInfo.Serializer.instance);
            default:
                return new ArrayListSerializer<>(Participant.Serializer.instance);
        }
    }
}
