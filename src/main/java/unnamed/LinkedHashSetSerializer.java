/*
 * A descriptor built on ListDescriptorBase from the given element descriptor that always reports
 * kotlin.collections.LinkedHashSet as its serial name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashSetSerializer extends ListDescriptorBase {

    public LinkedHashSetSerializer(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
    }

    @Override
    public final String getSerialName() {
        return "kotlin.collections.LinkedHashSet";
    }
}
