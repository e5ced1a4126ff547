/*
 * Function that requires a Float argument but ignores its value, and always returns the captured
 * density's floatToDp of 56.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DensityDpLambda implements Function1 {
    public final DensityScope2 $density;

    public DensityDpLambda(DensityScope2 $density) {
        this.$density = $density;
    }

    @Override
    public final Object invoke(Object p0) {
        ((Float)p0).getClass();
        return this.$density.floatToDp(56.0f);
    }
}
