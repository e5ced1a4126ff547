/*
 * Supplier switching on kind: 0 returns a new ItemListSerializer over AttributeItem's serializer,
 * 1 returns PLYUserAttribute.a(), and any other kind returns Unit.
 */
package unnamed;

import io.fenteno.storage.userData.PLYUserAttribute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserAttributeProvider implements Function0 {
    public final int kind;

    /**
     * This constructor always sets kind 2, which returns Unit.
     */
    public UserAttributeProvider(DefaultKindMarker marker) {
        this.kind = 2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ItemListSerializer<>(AttributeItem.Serializer.INSTANCE);
            case 1:
                return PLYUserAttribute.a();
            default:
                return Unit.INSTANCE;
        }
    }

    public UserAttributeProvider(int i) {
        this.kind = i;
    }
}
