/*
 * A restart lambda that calls TrainingComposables.CategoryList again with the captured items, item
 * and header content, and click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentComposable implements Function2 {
    public final List items;
    public final Flow4 itemContent;
    public final Flow4 headerContent;
    public final Function1 onItemClick;

    /**
     * The changed argument is dropped, and invoke always derives its flags from the value 1.
     */
    public ListContentComposable(List items, Flow4 itemContent, Flow4 headerContent, Function1 onItemClick, int changed) {
        this.items = items;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only checked to be a non-null Integer: a null throws
        // NullPointerException and any other type throws ClassCastException.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        TrainingComposables.CategoryList(this.items, this.itemContent, this.headerContent, this.onItemClick, composer, flags);
        return Unit.INSTANCE;
    }
}
