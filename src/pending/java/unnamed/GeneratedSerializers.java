/*
 * Holds three ComposableLambda singletons built once when the class loads, a helper that reports
 * missing serialized fields, and a fallback value taken from a feature flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class GeneratedSerializers implements ValueSupplier9 {
    public static final ComposableLambda primarySerializer;
    public static final ComposableLambda secondarySerializer;
    public static final ComposableLambda tertiarySerializer;

    static {
        RadioComposable primary = new RadioComposable();
        // Each singleton wraps a new content object under its own fixed key, with tracking turned
        // off.
        primarySerializer = ComposableLambdaKt.composableLambdaInstance(-476276781, false, primary);
        SecondaryContent secondary = new SecondaryContent();
        secondarySerializer = ComposableLambdaKt.composableLambdaInstance(-1071689419, false, secondary);
        TertiaryContent tertiary = new TertiaryContent();
        tertiarySerializer = ComposableLambdaKt.composableLambdaInstance(1074877046, false, tertiary);
    }

    public static final void throwMissingFields(int seen, int mask, SerialDescriptor descriptor) {
        descriptor.getClass();
        ArrayList arrayList = new ArrayList();
        // Bits set in mask but not in seen mark missing indexes; for example, seen 0b101 and mask
        // 0b111 give 0b010, so only index 1 is collected.
        int i = ~seen & mask;
        for (int i2 = 0; i2 < 32; i2++) {
            if ((i & 1) != 0) {
                arrayList.add(descriptor.f(i2));
            }
            // The unsigned shift moves zeros in from the top, and all 32 bit positions are
            // checked.
            i >>>= 1;
        }
        // The method always throws once the list is built, even when the list is empty.
        throw new MissingFieldException(arrayList, descriptor.i());
    }

    @Override
    public Object getFallbackValue() {
        List flags = ExperimentFlags.ALL;
        // The fallback is the isEnabled result of the FeatureFlag2 held in LazyHolder2's value.
        return ((FeatureFlag2) LazyHolder2.INSTANCE.value.delegate).isEnabled();
    }
}
