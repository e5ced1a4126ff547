/*
 * Restart lambda that calls TrainingSettingsComponents.NumberPickerFromResIds again with the
 * arguments captured at construction, each time the composer invokes it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer22 implements Function2 {
    public final int changed;
    public final int extra;
    public final Modifier modifier;
    public final Integer min;
    public final Integer max;
    public final Modifier color;
    public final int style;
    public final List items;
    public final Function1 onSelect;

    /**
     * The first seven parameters are passed to the picker in the same order. changed is the saved
     * flags word, and extra is forwarded unchanged as the last argument.
     */
    public ComposableRenderer22(Modifier modifier, Integer min, Integer max, Modifier modifier2, int style, List list, Function1 function1, int changed, int extra) {
        this.modifier = modifier;
        this.min = min;
        this.max = max;
        this.color = modifier2;
        this.style = style;
        this.items = list;
        this.onSelect = function1;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Sets the lowest bit of the saved flags before updateChangedFlags, so 4 becomes 5; extra
        // is passed as it is, and the Integer argument is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TrainingSettingsComponents.NumberPickerFromResIds(this.modifier, this.min, this.max, this.color, this.style, this.items, this.onSelect, composer, updateChangedFlags, this.extra);
        return Unit.INSTANCE;
    }
}
