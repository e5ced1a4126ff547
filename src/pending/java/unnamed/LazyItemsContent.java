/*
 * Builder lambda for a lazy list. Given the list scope callbacks, it registers one entry per
 * element of the stored list. Each entry gets a key mapper, an index accessor and a composable
 * item lambda that receives the list along with the item content, key, placeholder and flags
 * captured at construction.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazyItemsContent implements Function1 {
    public final List items;
    public final Function6 itemContent;
    public final Object key;
    public final Function2 placeholder;
    public final int contentFlags;

    public LazyItemsContent(List $items, Function6 $itemContent, Object $key, Function2 $placeholder, int $contentFlags) {
        this.items = $items;
        this.itemContent = $itemContent;
        this.key = $key;
        this.placeholder = $placeholder;
        this.contentFlags = $contentFlags;
    }

    @Override
    public final Object invoke(Object $this$lazyList) {
        final ViewCallbacks viewCallbacks = (ViewCallbacks) $this$lazyList;
        // Only a null check on the scope; a null scope throws here.
        viewCallbacks.getClass();
        DefaultItemKey itemProvider = new DefaultItemKey();
        final List items2 = this.items;
        // The item count is the list size when invoke runs. The item lambda is created tracked
        // under the fixed key 2039820996.
        viewCallbacks.configure(items2.size(), new ItemKeyMapper(itemProvider, items2), new ListIndexAccessor(0, items2), ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ListItemContent2(items2, this.itemContent, this.key, this.placeholder, this.contentFlags)));
        return Unit.INSTANCE;
    }
}
