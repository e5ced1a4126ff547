/*
 * A recomposition entry point that calls MultiplayerEventList.MultiplayerEventListContent with a
 * captured list and transform function. It ignores the incoming changed-flags Integer and passes
 * updateChangedFlags(1) instead.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListContentInvoker2 implements Function2 {
    /**
     * The int argument is not stored.
     */
    public ListContentInvoker2(int i, List list, Function1 function1) {
        this.items = list;
        this.transform = function1;
    }

    public final List items;
    public final Function1 transform;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int intValue = RecomposeScopeImplKt.updateChangedFlags(1);
        MultiplayerEventList.MultiplayerEventListContent(this.items, this.transform, composer, intValue);
        return Unit.INSTANCE;
    }
}
