/*
 * Two helpers: reading a five-bit field out of an int, and turning a dimension resource into dp
 * using the composition's density.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class DimensionUtilsKt {
    // five-bit field starting at the given bit offset
    public static final int fiveBitsAt(int value, int shift) {
        // Example: value 0b1110100000 with shift 5 gives 0b11101, which is 29.
        return (value >> shift) & 31;
    }

    public static final float dimensionInDp(Composer composer, int i) {
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        // Example: a dimension of 48 at density 2 gives 24.
        return composer.consume(CompositionLocals.LocalResources).getDimension(i) / density.getDensity();
    }
}
