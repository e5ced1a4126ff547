/*
 * Function that takes a ViewCallbacks receiver and registers one composable entry per list
 * element, each drawn by TrainingEntryItem with the shared header pair, context and content
 * callback.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ListRenderer implements Function1 {

    public final List items;

    public final Pair headerPair;

    public final Context context;

    public final Function2 content;

    public ListRenderer(List list, Pair pair, Context context, Function2 function2) {
        this.items = list;
        this.headerPair = pair;
        this.context = context;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewCallbacks viewCallbacks = (ViewCallbacks) obj;
        viewCallbacks.getClass();
        List list = this.items;
        // The count comes from list.size() at call time, so elements added later appear only after
        // a new invocation.
        ComposeHelper.addItems(viewCallbacks, list.size(), new Function1Adapter(0), ComposableLambdaKt.composableLambdaInstance(1003459136, true, new TrainingEntryItem(list, this.headerPair, this.context, this.content)), 4);
        return Unit.INSTANCE;
    }
}
