/*
 * Zero-argument supplier whose result depends on kind. Kind 0 builds an enum serializer over all
 * ImageData.Type values under their fully qualified name, and any other kind returns
 * PresentationResponse.b().
 */
package unnamed;

import com.dalnoren.sdk.data.local.data.ImageData;

import io.fenteno.network.dto.PresentationResponse;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier5 implements Function0 {
    public final int kind;

    public SwitchSupplier5(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ImageData.Type[] types = ImageData.Type.values();
                types.getClass();
                return new EnumTypeSerializer<>("com.dalnoren.sdk.data.local.data.ImageData.Type", types);
            }
            default:
                return PresentationResponse.b();
        }
    }
}
