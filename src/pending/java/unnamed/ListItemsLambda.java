/*
 * Fills a lazy row scope with one entry per element of the captured list. Each entry is drawn by
 * an ItemContentLambda that pairs the captured state with the captured item content.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ListItemsLambda implements Function1 {
    public final List items;
    public final MutableState state;
    public final ComposableLambda itemContent;

    public ListItemsLambda(List list, MutableState mutableState, ComposableLambda composableContent4) {
        this.items = list;
        this.state = mutableState;
        this.itemContent = composableContent4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ViewCallbacks LazyRow = (ViewCallbacks) obj;
        // getClass throws a NullPointerException when the scope is null, before any entry is
        // added.
        LazyRow.getClass();
        // Only the list's size is read here, so an empty list adds zero entries.
        int size = this.items.size();
        ItemKeyFactory itemKeyFactory = new ItemKeyFactory(1);
        ItemContentLambda itemContentLambda = new ItemContentLambda(this.state, this.itemContent);
        // The item content is wrapped with a fixed key and the flag true.
        ComposeHelper.items(LazyRow, size, itemKeyFactory, ComposableLambdaKt.composableLambdaInstance(-262074271, true, itemContentLambda), 4);
        return Unit.INSTANCE;
    }
}
