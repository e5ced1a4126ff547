/*
 * Measures the given Measurable with constraints from ConstraintUtils.create(0, 0, 15) and returns
 * the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PaddingLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Measurable measurable = (Measurable) obj;
        measurable.getClass();
        return measurable.measure(ConstraintUtils.create(0, 0, 15));
    }
}
