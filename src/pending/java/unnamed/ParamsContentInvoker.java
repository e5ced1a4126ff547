/*
 * Packages a call to TrainingComposables3.TrainingListPanel as a two-argument function, so
 * invoking it with a composer re-runs that panel with the captured owner, items, content function
 * and change flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsContentInvoker implements Function2 {
    public final List $items;
    public final UserContext $owner;
    public final Function1 $content;
    public final int $$changed;

    /**
     * The owner, items and content are stored as given and passed to TrainingListPanel in that
     * same order.
     */
    public ParamsContentInvoker(UserContext owner, List items, Function1 function1, int i) {
        this.$owner = owner;
        this.$items = items;
        this.$content = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // A first argument of any other type throws ClassCastException.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        // changedObject is ignored. The captured flags with bit 0 forced on are used instead, so 6
        // becomes 7 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TrainingComposables3.TrainingListPanel(this.$owner, this.$items, this.$content, composer, changed);
        return Unit.a;
    }
}
