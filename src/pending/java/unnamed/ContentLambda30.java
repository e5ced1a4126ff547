/*
 * Holds the arguments of one UnitSelectionList call so that the call can be made again later with
 * a composer supplied at that time. invoke passes the stored enabled flag, list, both callbacks
 * and unit type straight through, unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.metric.UnitType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda30 implements Function2 {
    public final ArrayList items;
    public final Function1 onClick;
    public final UnitType unitType;
    public final Function1 onSelect;
    public final boolean enabled;
    /**
     * Changed flags saved from the original call; bit 0 is added on each rerun rather than stored
     * here.
     */
    public final int flags;

    public ContentLambda30(boolean enabled, ArrayList arrayList, Function1 onClick, UnitType unitType, Function1 onSelect, int flags) {
        this.enabled = enabled;
        this.items = arrayList;
        this.onClick = onClick;
        this.unitType = unitType;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument is only cast to Integer and null-checked; its value plays no part.
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Reruns UnitSelectionList with the captured arguments, setting bit 0 of the saved flags
        // before they are updated.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ContentListComposablesKt.UnitSelectionList(this.enabled, this.items, this.onClick, this.unitType, this.onSelect, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
