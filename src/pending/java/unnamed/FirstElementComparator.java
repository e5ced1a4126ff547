/*
 * Comparator over lists, keyed on the GroupedRows.Key each list holds first.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class FirstElementComparator implements Comparator {

    // Orders lists by their first element
    @Override
    public final int compare(Object obj1, Object obj2) {
        List list1 = (List) obj1;
        List list2 = (List) obj2;
        // An empty list throws IndexOutOfBoundsException, and a first element that is not a
        // GroupedRows.Key throws ClassCastException.
        return ((GroupedRows.Key) list1.get(0)).compareTo((GroupedRows.Key) list2.get(0));
    }
}
