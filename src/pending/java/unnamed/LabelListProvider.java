/*
 * Supplies a ChatEvent2.LoadMoreMessages on demand: each invoke() builds a new one from the
 * captured list and the entry's label as read at that call.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LabelListProvider implements Function0
{
    public final List items;
    public final ChatItems.Entry source;

    public LabelListProvider(final List items, final ChatItems.Entry source) {
        this.items = items;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return new ChatEvent2.LoadMoreMessages(this.items, this.source.label);
    }
}
