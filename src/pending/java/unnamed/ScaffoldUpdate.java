/*
 * Restart lambda that calls Slider again on the captured layout when its group restarts. It passes
 * the style, modifier, enabled flag, shape, content, overlay and both offsets as first given. The
 * composer comes from p1. The flags passed on are the captured changed value with bit 0 set, run
 * through updateChangedFlags, which marks the call as forced.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldUpdate implements Function2 {
    public final ScreenState2 style;
    public final SliderUi layout;
    public final Modifier modifier;
    public final ColorSet shape;
    public final boolean enabled;
    public final Function2 content;
    public final float offsetY;
    public final float offsetX;
    public final Function3 overlay;
    public final int changed;

    /**
     * The constructor takes the layout before the style and offsetX before offsetY. The fields are
     * declared in a different order, so callers must follow the parameter list, not the field
     * list.
     */
    public ScaffoldUpdate(SliderUi layout, ScreenState2 style, Modifier modifier, boolean enabled, ColorSet shape, Function2 content, Function3 overlay, float offsetX, float offsetY, int changed) {
        this.layout = layout;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.content = content;
        this.overlay = overlay;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number)p2).intValue();
        // For example, a captured changed value of 8 becomes 9 before updateChangedFlags processes
        // it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.layout.Slider(this.style, modifier, enabled, shape, content, overlay, offsetX, offsetY, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
