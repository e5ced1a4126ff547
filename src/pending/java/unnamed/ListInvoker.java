/*
 * Acts as a Function2 that Compose calls to run StateListSync.observeStates again on the captured
 * list and collection, always passing a changed value derived from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListInvoker implements Function2 {
    public final List items;
    public final Collection collection;

    /**
     * The flags argument is accepted but never stored, so it has no effect on invoke.
     */
    public ListInvoker(List list, Collection collection, int flags) {
        this.items = list;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        StateListSync.observeStates(this.items, this.collection, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
