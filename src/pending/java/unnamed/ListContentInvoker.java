/*
 * A four-argument callback that shows a page through PageComposables.showPage. The page content is
 * built by mx3.d from a GuardedContent of onDismiss and the given Function2, and its list comes
 * from cg3.g0 applied to the given list and the stored items.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ListContentInvoker implements Function4 {
    public final List<ListItemData> items;
    public final Function0<Unit> onDismiss;

    public ListContentInvoker(List<ListItemData> items, Function0<Unit> onDismiss) {
        this.items = items;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Function2 function2 = (Function2) obj;
        List list = (List) obj2;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj3;
        ((Number) obj4).intValue();
        function2.getClass();
        list.getClass();
        PageComposables.showPage(mx3.d(-176989259, new GuardedContent(this.onDismiss, function2), composer), cg3.g0(list, this.items), composer, 6);
        return Unit.INSTANCE;
    }
}
