/*
 * Comparator ordering SortableRecord objects ascending by their long sortKey; Long.compare avoids
 * the overflow a subtraction could give.
 */
package unnamed;

import java.util.Comparator;

public final class LongFieldComparator implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {
        SortableRecord userA = (SortableRecord) obj1;
        SortableRecord userB = (SortableRecord) obj2;
        return Long.compare(userA.sortKey, userB.sortKey);
    }
}
