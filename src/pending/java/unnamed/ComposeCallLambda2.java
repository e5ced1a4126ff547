/*
 * Recomposition callback that redraws a checkbox with the captured checked state, style, modifier
 * and colors.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda2 implements Function2 {
    public final boolean $checked;
    public final CheckBoxColors $colors;
    public final FlowEmitter $modifier;
    public final ToggleStyle $style;
    public final int $$dirty;

    /**
     * Arguments arrive as checked, style, modifier, colors, then dirty flags. The parameter names
     * differ from the fields, so callers must keep this order.
     */
    public ComposeCallLambda2(boolean enabled, ToggleStyle composableCallLambda, FlowEmitter wrapperLambda, CheckBoxColors checkBoxColors, int dispatcher) {
        this.$checked = enabled;
        this.$style = composableCallLambda;
        this.$modifier = wrapperLambda;
        this.$colors = checkBoxColors;
        this.$$dirty = dispatcher;
    }

    @Override
    public final Object invoke(Object composer_, Object changed_) {
        Composer p0 = (Composer) composer_;
        int changed = (Integer) changed_;
        // The incoming changed value is overwritten at once. The flags passed on come from $$dirty
        // with bit 0 set.
        changed = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        CheckBoxes.checkBox(this.$checked, this.$style, this.$modifier, this.$colors, p0, changed);
        return Unit.INSTANCE;
    }
}
