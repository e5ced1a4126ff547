package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * List descriptor whose serial name is always "kotlin.collections.HashSet", whatever the element
 * descriptor.
 */
public final class HashSetDescriptor extends ListDescriptorBase {
    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return "kotlin.collections.HashSet";
    }

    public HashSetDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
    }
}
