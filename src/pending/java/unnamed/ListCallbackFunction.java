/*
 * Callback that takes a list and a log entry and, when a title was captured, dispatches a
 * ShowItems action carrying all three to the chat view model.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListCallbackFunction implements Function2 {
    public final String title;
    public final ChatViewModel consumer;

    public ListCallbackFunction(String str, ChatViewModel chatViewModel) {
        this.title = str;
        this.consumer = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        MessageLogItem.Entry entry = (MessageLogItem.Entry) obj2;
        // A null list or entry throws here, before anything is dispatched, and a null title
        // dispatches nothing.
        list.getClass();
        entry.getClass();
        String title = this.title;
        if (title != null) {
            MapAction.ShowItems action = new MapAction.ShowItems(list, entry, title);
            consumer.dispatch(action);
        }
        return Unit.INSTANCE;
    }
}
