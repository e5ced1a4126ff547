/*
 * Picks the most recently updated Conversation from a list, optionally only among conversations
 * with a given status.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class TopItemSelector {

    public static final Conversation maxItem(List<Conversation> list) {
        list.getClass();
        // Sorts by lastUpdatedAt, newest first, keeps at most 10 and returns the first, which is
        // the newest item.
        return (Conversation) CollectionUtils.first(CollectionUtils.limit(CollectionUtils.sortedWith(list, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                // The arguments are compared in swapped order, obj2 before obj, which gives
                // descending order; times 5 and 9 put 9 first.
                return ComparisonUtils.compare(((Conversation) obj2).lastUpdatedAt, ((Conversation) obj).lastUpdatedAt);
            }
        }), 10));
    }

    public static final Conversation maxItemOfType(List<Conversation> list, final ConversationStatus conversationStatus) {
        list.getClass();
        conversationStatus.getClass();
        final ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            // Status is compared with ==, and matching items keep their original list order before
            // sorting.
            if (((Conversation) next).status == conversationStatus) {
                arrayList.add(next);
            }
        }
        return (Conversation) CollectionUtils.first(CollectionUtils.limit(CollectionUtils.sortedWith(arrayList, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                return ComparisonUtils.compare(((Conversation) obj2).lastUpdatedAt, ((Conversation) obj).lastUpdatedAt);
            }
        }), 10));
    }
}
