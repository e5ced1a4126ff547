/*
 * Recomposition lambda that re-invokes TabRow with the captured modifier, selected state, item
 * list and enabled flag. It ignores the flag argument it receives, ORs 1 into the stored
 * changedFlags before calling updateChangedFlags, and passes defaultFlags through unchanged.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContent3 implements Function2 {
    public final mae modifier;
    public final upe selectedState;
    public final List items;

    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public ListContent3(mae modifier, upe selectedState, List options, boolean enabled, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.selectedState = selectedState;
        this.items = options;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer=(Composer)o;
        int i=1;
        ((Integer)o1).intValue();
        // For example, stored flags of 6 become 7 before the update.
        i = RecomposeScopeImplKt.updateChangedFlags(i | changedFlags);
        TrainingSettingsComponents.TabRow(modifier, selectedState, items, enabled, composer, i, defaultFlags);
        return Unit.INSTANCE;
    }
}
