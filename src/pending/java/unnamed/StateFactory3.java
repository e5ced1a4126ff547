/*
 * One Function0 class serves three factories, chosen by kind. Kind 0 makes a map serializer with
 * string keys and StoredValue values. Kind 1 makes a Compose mutable state holding false, with
 * structural equality. Any other kind makes a list serializer of FormField.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory3 implements Function0 {
    public final int kind;

    public StateFactory3(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new KeyValueMapSerializer<>(StringValueSerializer.INSTANCE, StoredValue.Serializer.INSTANCE);
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return new ElementListSerializer<>(FormField.Companion.serializer());
        }
    }
}
