/*
 * Zero-argument factory chosen by variant. Variant 0 builds a KeyValueMapSerializer over Word and
 * EntryValue's serializer, and any other value returns i.g applied to ModalSelected.Empty.
 */
package unnamed;

import com.jalrilia.contentdetails.ModalSelected;

import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory2 implements Function0 {
    public final int variant;

    public DefaultStateFactory2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new KeyValueMapSerializer<>(Word.INSTANCE, EntryValue.Serializer.INSTANCE);
            default:
                return androidx.compose.runtime.i.g(ModalSelected.Empty.INSTANCE);
        }
    }
}
