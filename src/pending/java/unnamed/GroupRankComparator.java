/*
 * Sorts lists of RankGroup.Entry in ascending order by the position of each list's first entry. An
 * empty list makes get(0) throw IndexOutOfBoundsException.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class GroupRankComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        return Integer.compare(((RankGroup.Entry) list.get(0)).position, ((RankGroup.Entry) list2.get(0)).position);
    }
}
