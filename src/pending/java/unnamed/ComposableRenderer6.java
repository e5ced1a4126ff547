/*
 * Holds the arguments of one LabeledSwitch call so that Compose can run that call again, with the
 * same values, when it recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer6 implements Function2 {
    public final long duration;
    public final LabeledSwitchColors colors;
    public final ContentShape shape;
    public final float threshold;
    public final AnchorDirection anchor;
    public final boolean checked;
    public final boolean enabled;
    public final int changed;

    /**
     * Parameters follow the order of LabeledSwitch's own arguments. The composer is left out
     * because it only arrives when invoke runs.
     */
    public ComposableRenderer6(ContentShape contentShape, boolean checked, AnchorDirection anchorDirection, boolean enabled, long duration, float threshold, LabeledSwitchColors colors, int changed) {
        this.shape = contentShape;
        this.checked = checked;
        this.anchor = anchorDirection;
        this.enabled = enabled;
        this.duration = duration;
        this.threshold = threshold;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer of the current recomposition, so the switch is
        // redrawn into whichever composition calls invoke.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Restarts LabeledSwitch with the captured arguments and ignores the incoming int. Setting
        // bit 0 of changed forces the restarted call to run instead of skipping.
        ComponentsKt.LabeledSwitch(this.shape, this.checked, this.anchor, this.enabled, this.duration, this.threshold, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
