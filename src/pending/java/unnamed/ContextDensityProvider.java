/*
 * Singleton that serves two separate lookups: a context's display density, and the current value
 * from the FlagsRegistry supplier.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ContextDensityProvider implements ValueSupplier9, DimensionProvider2 {
    public static final ContextDensityProvider INSTANCE = new ContextDensityProvider();

    @Override
    public float getDimension(Context context) {
        // This is the display's scale factor, for example 2.0 where one dp spans two pixels.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Object get() {
        List definitions = FlagDefinitions.all;
        return FlagsRegistry.supplier.get().currentValue();
    }
}
