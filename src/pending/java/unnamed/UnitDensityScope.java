/*
 * Fixed density scope: both density values 1, left-to-right layout, and an unspecified size, all
 * shared through INSTANCE.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class UnitDensityScope implements DensityScope {
    public static final UnitDensityScope INSTANCE = new UnitDensityScope();
    public static final LayoutDirection DEFAULT_DIRECTION = LayoutDirection.Ltr;
    /**
     * Returned by every getDensity call, so callers share one object.
     */
    public static final DensityImpl DEFAULT_DENSITY = new DensityImpl(1.0f, 1.0f);

    @Override
    public final DensityScope2 getDensity() {
        return DEFAULT_DENSITY;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return DEFAULT_DIRECTION;
    }

    // Packed size with both halves set to NaN (unspecified).
    @Override
    public final long getSize() {
        return 9205357640488583168L;
    }
}
