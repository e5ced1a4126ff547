/*
 * Lazily builds one serial descriptor per element when invoked. Each descriptor is an object kind
 * with no child elements, and its name joins prefix with the element name at the same index in
 * serialDescriptorInfo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerialDescriptorsProvider implements Function0 {
  public final int count;
  public final String prefix;
  public final PluginGeneratedSerialDescriptor serialDescriptorInfo;

  public SerialDescriptorsProvider(int count, String prefix, PluginGeneratedSerialDescriptor serialDescriptorInfo) {
    this.count = count;
    this.prefix = prefix;
    this.serialDescriptorInfo = serialDescriptorInfo;
  }

  @Override
  public final Object invoke() {
    int count = this.count;
    SerialDescriptor[] descriptors = new SerialDescriptor[count];

    for (int i = 0; i < count; ++i) {
      // With prefix "Shape" and element 0 named "Circle", this yields "Shape.Circle"; the builder
      // lambda adds nothing.
      descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor(this.prefix + "." + this.serialDescriptorInfo.getElementName(i), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }

    return descriptors;
  }
}
