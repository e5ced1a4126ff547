/*
 * Comparator that casts both items to OctopusItem.ReactionCount and compares their counts as boxed
 * Integers.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.OctopusItem;

import java.util.Comparator;

// Orders reaction counts from highest to lowest.
public final class ReactionCountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        Integer numValueOf = Integer.valueOf(((OctopusItem.ReactionCount) t2).getCount());
        Integer numValueOf2 = Integer.valueOf(((OctopusItem.ReactionCount) t).getCount());
        // Comparing the second count against the first reverses the natural order: counts 2 and 5
        // give a positive result, so 2 sorts after 5.
        return numValueOf.compareTo(numValueOf2);
    }
}
