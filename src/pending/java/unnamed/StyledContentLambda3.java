/*
 * Restart lambda that runs IndicatorComposables2.StyledContent again with the seven captured
 * arguments, so a recompose scope can refresh that content alone.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda3 implements Function2 {
    public final boolean enabled;
    public final float width;
    public final List items;
    public final ButtonColors style;
    public final float padding;
    public final GestureCallback shape;
    public final Modifier modifier;

    public StyledContentLambda3(boolean enabled, float width, List items, ButtonColors style, float padding,
            GestureCallback shape, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.width = width;
        this.items = items;
        this.style = style;
        this.padding = padding;
        this.shape = shape;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Only the force bit is passed, so the rerun recomposes instead of skipping and no
        // parameter carries a known change state.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        IndicatorComposables2.StyledContent(this.enabled, this.width, this.items, this.style, this.padding, this.shape,
                this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
