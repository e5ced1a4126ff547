/*
 * Wraps an element descriptor as a list descriptor and reports a serial name built from the
 * element's name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArraySerialDescriptor extends ListDescriptorBase {
    public final String arrayName;

    public ArraySerialDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        // The name is built once here; for an element named "Int" the reported name is "IntArray".
        this.arrayName = serialDescriptor.getSerialName() + "Array";
    }

    @Override
    public String getSerialName() {
        return this.arrayName;
    }
}
