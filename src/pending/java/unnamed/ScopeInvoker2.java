/*
 * Function1 switched by variant: 0 ignores its argument and returns Unit, while any other value
 * casts it to ElementModifier and adds a 2.0 shadow in Color2.Outline with an 8.0 rounded corner
 * shape.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopeInvoker2 implements Function1 {
    public final int variant;

    public ScopeInvoker2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                ElementModifier shadow = (ElementModifier) obj;
                return ShadowModifiers.shadow(shadow, 2.0F, Color2.Outline, CornerShapes.rounded(8.0F));
        }
    }

}
