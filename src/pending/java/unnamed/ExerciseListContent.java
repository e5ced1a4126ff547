/*
 * Captures the arguments of ExerciseListFunctions.show so it can be called again with a composer
 * supplied at invoke time; the int argument is unboxed and otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.training.JalriliaSport;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExerciseListContent implements Function2 {
    public final boolean selected;
    public final JalriliaSport sport;
    public final List items;
    public final Function1 onSelect;
    public final int changed;

    public ExerciseListContent(boolean z, JalriliaSport jalriliaSport, List list, Function1 function1, int i) {
        this.selected = z;
        this.sport = jalriliaSport;
        this.items = list;
        this.onSelect = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the stored changed flags before
        // RecomposeScopeImplKt.updateChangedFlags prepares them for the call.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ExerciseListFunctions.show(this.selected, this.sport, this.items, this.onSelect, composer, b);
        return Unit.a;
    }
}
