/*
 * Defers a conversion by capturing a float and a density scope; each invoke call runs floatToDp
 * again rather than caching a result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DimensionConverter implements Function0 {
    public final DensityScope2 converter;
    public final float value;

    public DimensionConverter(float f, DensityScope2 density) {
        this.converter = density;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        return this.converter.floatToDp(this.value);
    }
}
