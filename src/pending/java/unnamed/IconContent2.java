/*
 * Recomposition lambda that redraws ErrorIcon at the captured size. It ignores the incoming flag
 * argument and always passes updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent2 implements Function2 {
    public final float iconSize;

    /**
     * The changed argument is not stored; invoke always starts from 1.
     */
    public IconContent2(float iconSize, int changed) {

        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer=(Composer)o;
        int i=1;
        ((Integer)o1).intValue();
        i = RecomposeScopeImplKt.updateChangedFlags(i);
        ComposeIconsKt.ErrorIcon(iconSize, composer, i);
        return Unit.INSTANCE;
    }
}
