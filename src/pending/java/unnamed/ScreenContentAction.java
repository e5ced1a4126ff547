/*
 * Composable lambda that renders an outlined action button from a captured title, callback,
 * modifier, enabled and checked flags, shape and elevation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScreenContentAction implements Function2 {
    public final String title;
    public final Function0 onAction;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final ButtonShape shape;
    public final int elevation;

    /**
     * The trailing int parameter is not stored; only the seven named values are.
     */
    public ScreenContentAction(String title, Function0 onAction, Modifier modifier, boolean enabled, boolean checked, ButtonShape shape, int elevation, int i) {

        this.title = title;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.shape = shape;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // The caller's changed int is unboxed and dropped; the fixed flags 385 go through
        // updateChangedFlags and are passed to the button instead.
        int b = RecomposeScopeImplKt.updateChangedFlags(385);
        ActionButtonsKt.OutlinedActionButton(this.title, this.onAction, this.modifier, this.enabled, this.checked, this.shape, this.elevation, composer, b);
        // Returns Unit so the lambda fits Function2's Object result.
        return Unit.INSTANCE;
    }
}
