/*
 * Supplier chosen by kind: 0 returns the messaging route's serializer, and any other kind returns
 * the result of i.g on Boolean.FALSE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider7 implements Function0 {
    public final int kind;

    public SerializerProvider7(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MessagingScreen.Route.Companion.serializer();
            default:
                return androidx.compose.runtime.i.g(Boolean.FALSE);
        }
    }
}
