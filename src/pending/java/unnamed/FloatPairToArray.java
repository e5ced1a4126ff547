package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatPairToArray implements Function2 {
    @Override
    public Object invoke(Object obj1, Object obj2) {
        StateSaveScope scope = (StateSaveScope) obj1;
        ScaleSkewTransform transform = (ScaleSkewTransform) obj2;
        // Saves only scaleX and then skewX, in that order. The other transform fields are not
        // saved.
        return CollectionHelpers.listOf(new Float[]{transform.scaleX, transform.skewX});
    }
}
