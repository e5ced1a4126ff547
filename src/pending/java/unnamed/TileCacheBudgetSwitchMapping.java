/*
 * Maps each TileCacheBudget.Type ordinal to a switch case number: 1 for megabytes, 2 for tiles,
 * and 0 for any other constant. A constant missing at run time is skipped.
 */
package unnamed;

import com.mapbox.maps.TileCacheBudget;

public final class TileCacheBudgetSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TileCacheBudget.Type.values().length];
        try {
            mapping[TileCacheBudget.Type.TILE_CACHE_BUDGET_IN_MEGABYTES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TileCacheBudget.Type.TILE_CACHE_BUDGET_IN_TILES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
