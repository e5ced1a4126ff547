/*
 * Restart lambda that replays a SliderContent call on the stored state with every captured
 * argument, so that call can run again on its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PanelContentLambda implements Function2 {
    public final SliderUi state;
    public final ScreenState2 palette;
    public final Modifier modifier;
    public final boolean enabled;
    public final ColorSet shape;
    public final Function2 content;
    public final Function3 trailing;
    public final float elevation;
    public final float padding;
    /**
     * Changed flags of the original call; bit 0 is forced on when the call is replayed.
     */
    public final int changed;
    public final int changedDefault;

    public PanelContentLambda(SliderUi c5857a, ScreenState2 f39684b, Modifier modifier, boolean z, ColorSet qVar, Function2 function2, Function3 function3, float f, float f2, int $changed, int $default) {
        this.state = c5857a;
        this.palette = f39684b;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = qVar;
        this.content = function2;
        this.trailing = function3;
        this.elevation = f;
        this.padding = f2;
        this.changed = $changed;
        this.changedDefault = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the changed flags get bit 0 set. The defaults flags are passed on
        // unchanged, so the default-parameter choices stay as first recorded.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedDefaultFlags = this.changedDefault;
        // Arguments are passed in the order they were captured, so any new SliderContent parameter
        // needs both a field and a place in this call.
        this.state.SliderContent(this.palette, this.modifier, this.enabled, this.shape, this.content, this.trailing, this.elevation, this.padding, composer, changed2, changedDefaultFlags);
        return Unit.INSTANCE;
    }
}
