/*
 * Sorts RankedItems entries by score in descending order by comparing the second score against the
 * first.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingScoreComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        RankedItems.Entry entry = (RankedItems.Entry) first;
        return Integer.compare(((RankedItems.Entry) second).score, entry.score);
    }
}
