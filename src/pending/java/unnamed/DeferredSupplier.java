/*
 * Zero-argument function whose result depends on switching_field: 0 returns the
 * SerializablePayload serializer, and any other value returns the result of the imported response
 * class's static b method.
 */
package unnamed;

import io.fenteno.models.PLYPurchaseResponse;

import kotlin.jvm.functions.Function0;

public final class DeferredSupplier implements Function0 {
    public final int switching_field;

    public DeferredSupplier(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final Object invoke() {
        switch(this.switching_field) {
            case 0:
                return SerializablePayload.Companion.serializer();
            default:
                return PLYPurchaseResponse.b();
        }
    }
}
