package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorsProvider implements Function0 {
  public final int count;
  public final String prefix;
  public final SerialDescriptorInfo serialDescriptorInfo;

  public SerialDescriptorsProvider(int count, String prefix, SerialDescriptorInfo serialDescriptorInfo) {
    this.count = count;
    this.prefix = prefix;
    this.serialDescriptorInfo = serialDescriptorInfo;
  }

  /**
   * Builds count object-kind descriptors with no children, each named prefix + "." + element name.
   * For example, "Shape" and "Circle" give "Shape.Circle". elementNames needs at least count
   * entries.
   */
  @Override
  public final Object invoke() {
    int count = this.count;
    SerialDescriptor[] descriptors = new SerialDescriptor[count];

    for (int i = 0; i < count; ++i) {
      descriptors[i] = UnsignedArrayKt.buildDescriptor(this.prefix + "." + this.serialDescriptorInfo.elementNames[i], DescriptorKinds.ObjectKind.INSTANCE, new SerialDescriptor[0]);
    }

    return descriptors;
  }
}
