/*
 * No-argument factory: kind 0 builds a new xj0 around the FieldOption serializer on each call, and
 * any other kind returns the shared DefaultStyles.DEFAULT.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory2 implements Function0 {
    public final int kind;

    public StateFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new xj0<>(FieldOption.FieldOptionSerializer.INSTANCE);
            default:
                StyleLocal localStyle = ProvidedStyleKt.LocalStyle;
                return DefaultStyles.DEFAULT;
        }
    }
}
