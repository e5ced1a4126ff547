package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArraySerialDescriptor extends ElementWrappingDescriptor {
    public final String arrayName;

    /**
     * The name is the element's name plus "Array", so "Foo" gives "FooArray". It is built once
     * here.
     */
    public ArraySerialDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        this.arrayName = serialDescriptor.i() + "Array";
    }

    @Override
    public String i() {
        return this.arrayName;
    }
}
