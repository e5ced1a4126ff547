/*
 * Composable lambda that hands its stored list, selection getter and update callback to
 * RadioComposables.RadioCountRow, with changed flags built by updateChangedFlags(1).
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSectionContent implements Function2 {
    public final List $selectedItems;
    public final Function0 $selected;
    public final Function1 $updateSelected;

    public ListSectionContent(List list, Function1 function1, Function0 function0, int i) {
        this.$selectedItems = list;
        this.$updateSelected = function1;
        this.$selected = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // The Function0 is passed before the Function1 here, the reverse of the constructor's
        // parameter order.
        RadioComposables.RadioCountRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$selectedItems, this.$selected, this.$updateSelected);
        return Unit.INSTANCE;
    }
}
