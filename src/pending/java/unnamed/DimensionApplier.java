/*
 * Writes its two stored floats into a PaddingScope's builder as DimensionValues, keyed
 * "horizontal" and then "vertical".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DimensionApplier implements Function1 {
    public final float horizontal;
    public final float vertical;

    public DimensionApplier(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PaddingScope paddingScope = (PaddingScope) obj;
        // A null scope throws NullPointerException before either value is written.
        paddingScope.getClass();
        PaddingBuilder paddingBuilder = paddingScope.builder;
        paddingBuilder.put(new DimensionValue(this.horizontal), "horizontal");
        paddingBuilder.put(new DimensionValue(this.vertical), "vertical");
        return Unit.INSTANCE;
    }
}
