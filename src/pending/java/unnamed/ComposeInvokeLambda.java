/*
 * Captures every argument of a FilterSheet call so the call can be replayed later with only a
 * Composer. Invoking it calls FilterComposables.FilterSheet with the stored values, the stored
 * items list and callbacks, and change flags derived from the stored flags instead of the incoming
 * ones.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeLambda implements Function2 {
    public final mae modifier;
    public final zy6 scope;
    public final FilterPresenter pageState;
    public final SearchScreenState stateHolder;
    public final Function2 content;
    public final List items;
    public final Function1 onSelect;
    public final Function1 onBack;
    public final int flags;

    public ComposeInvokeLambda(mae modifier, zy6 navigator, FilterPresenter filterPresenter, SearchScreenState searchScreenState, Function2 function2, List list, Function1 function1, Function1 function12, int i) {
        this.modifier = modifier;
        this.scope = navigator;
        this.pageState = filterPresenter;
        this.stateHolder = searchScreenState;
        this.content = function2;
        this.items = list;
        this.onSelect = function1;
        this.onBack = function12;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only null-checked. Bit 0 of the stored flags is forced on before
        // updateChangedFlags; for example, stored flags 6 become 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        FilterComposables.FilterSheet(modifier, scope, pageState, stateHolder, content, items, onSelect, onBack, $composer, changed);
        return Unit.INSTANCE;
    }
}
