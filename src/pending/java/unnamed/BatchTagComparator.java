/*
 * Compares two elements by casting both to com.batch.android.t.b and returning
 * com.batch.android.s.a.b's result for the pair.
 */
package unnamed;

import java.util.Comparator;

public final class BatchTagComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return com.batch.android.s.a.b((com.batch.android.t.b) obj, (com.batch.android.t.b) obj2);
    }
}
