/*
 * Restart callback that renders ColorBox again with the stored modifier, state and four colors
 * whenever the runtime recomposes this scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorBoxLambda implements Function2 {
    public final Modifier owner;
    public final ScreenState3 theme;
    public final long colorTop;
    public final long colorBottom;
    public final long colorStart;
    public final long colorEnd;

    public ColorBoxLambda(Modifier owner, ScreenState3 theme, long colorTop, long colorBottom, long colorStart, long colorEnd, int flags) {
        this.owner = owner;
        this.theme = theme;
        this.colorTop = colorTop;
        this.colorBottom = colorBottom;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        ((Integer) o1).getClass();
        // The changed mask comes from a fixed constant rather than a captured value, so each
        // restart passes ColorBox the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3137);
        ColorBox.render(this.owner, this.theme, colorTop, colorBottom, colorStart, colorEnd, composer, changed);
        return Unit.INSTANCE;
    }
}
