/*
 * Serial descriptor that passes a name and two child descriptors unchanged to
 * SerialDescriptorBase.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ComposedSerialDescriptor extends SerialDescriptorBase {
    public ComposedSerialDescriptor(String str, SerialDescriptor serialDescriptor, SerialDescriptor serialDescriptor2) {
        super(str, serialDescriptor, serialDescriptor2);
    }
}
