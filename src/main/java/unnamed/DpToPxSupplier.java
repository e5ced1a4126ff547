/*
 * Defers converting a fixed dp value through the given density until invoked, returning the result
 * as an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DpToPxSupplier implements Function0 {

    public final DensityScope2 density;
    public final float dp;

    public DpToPxSupplier(float dp, DensityScope2 density) {
        this.density = density;
        this.dp = dp;
    }

    @Override
    public final Object invoke() {
        return this.density.dpToPx(this.dp);
    }
}
