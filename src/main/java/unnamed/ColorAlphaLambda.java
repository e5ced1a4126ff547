/*
 * Packs the incoming Float with a fixed type constant through TextUnitOps and returns the target
 * scope's pixel value for that packed unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorAlphaLambda implements Function1
{
    public final DensityScope2 target;

    public ColorAlphaLambda(DensityScope2 target)
    {
        this.target = target;
    }

    @Override
    public final Object invoke(Object o)
    {
        long packed = TextUnitOps.packWithType(4294967296L, (Float)o);

        return this.target.textUnitToPx(packed);
    }
}
