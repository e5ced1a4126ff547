/*
 * Orders Conversation objects by index, passing the second one's index first, so the result is the
 * reverse of compareValues on the pair.
 */
package unnamed;

import java.util.Comparator;

public final class ByIndexComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonUtils.compareValues(((Conversation) second).index, ((Conversation) first).index);
    }
}
