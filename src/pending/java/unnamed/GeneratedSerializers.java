package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class GeneratedSerializers implements ValueSupplier9 {
    public static final ComposableContent4 primarySerializer;
    public static final ComposableContent4 secondarySerializer;
    public static final ComposableContent4 tertiarySerializer;

    static {
        RadioComposable primary = new RadioComposable();
        primarySerializer = new ComposableContent4(primary, false, -476276781);
        SecondaryContent secondary = new SecondaryContent();
        secondarySerializer = new ComposableContent4(secondary, false, -1071689419);
        TertiaryContent tertiary = new TertiaryContent();
        tertiarySerializer = new ComposableContent4(tertiary, false, 1074877046);
    }

    /**
     * Always throws. Missing fields are the bits set in mask but not in seen. For example, seen
     * 0b101 and mask 0b111 give 0b010, so descriptor.f(1) is reported.
     */
    public static final void throwMissingFields(int seen, int mask, SerialDescriptor descriptor) {
        descriptor.getClass();
        ArrayList arrayList = new ArrayList();
        int i = ~seen & mask;
        for (int i2 = 0; i2 < 32; i2++) {
            if ((i & 1) != 0) {
                arrayList.add(descriptor.f(i2));
            }
            // The unsigned shift keeps a set bit 31 from refilling with ones, and all 32 positions
            // are checked.
            i >>>= 1;
        }
        throw new MissingFieldException(arrayList, descriptor.i());
    }

    @Override
    public Object getFallbackValue() {
        List flags = ExperimentFlags.ALL;
        return ((FeatureFlag2) LazyHolder2.INSTANCE.value.delegate).isEnabled();
    }
}
