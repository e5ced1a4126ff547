/*
 * A recompose callback that holds the five arguments of a FieldPanel call and, when invoked with a
 * Composer, calls FieldPanelKt.FieldPanel with them and flags derived from the fixed value 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledItemRenderer implements Function2 {
    public final ButtonStyle config;
    public final UserProfile colors;
    public final Function0 onClick;
    public final String label;
    public final FlowEmitter shape;

    /**
     * The changed argument is not stored. invoke always derives FieldPanel's flags from the fixed
     * value 1.
     */
    public LabeledItemRenderer(ButtonStyle config, String label, UserProfile colors, FlowEmitter shape, Function0 onClick, int changed) {
        this.config = config;
        this.label = label;
        this.colors = colors;
        this.shape = shape;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only composerArg feeds the call; changedArg is cast to Integer and otherwise ignored, so
        // a non-Integer value throws ClassCastException.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The fields are passed in constructor order: config, label, colors, shape, onClick.
        FieldPanelKt.FieldPanel(this.config, this.label, this.colors, this.shape, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
