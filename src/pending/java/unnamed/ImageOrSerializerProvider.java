/*
 * Supplier whose result depends on the kind chosen at construction: an Image value or a model
 * serializer.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Image;

import kotlin.jvm.functions.Function0;

public final class ImageOrSerializerProvider implements Function0 {
    public final int kind;

    public ImageOrSerializerProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns Image.i(), and any other value returns the serializer.
        switch(kind) {
            case 0: {
                return Image.i();
            }
            default: {
                return SerializableTypes.Model.Companion.serializer();
            }
        }
    }
}
