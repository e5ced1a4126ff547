/*
 * Orders numbers by the int each one maps to in a LongIntMap. Both arguments are converted to
 * long, looked up, and the two looked-up ints are compared, so keys with equal mapped values tie.
 */
package unnamed;

import androidx.collection.LongIntMap;
import java.util.Comparator;

public final class ValueComparator<T> implements Comparator {
    public final LongIntMap $sortKeyProvider;

    public ValueComparator(LongIntMap sortKeyProvider) {
        this.$sortKeyProvider = sortKeyProvider;
    }

    @Override
    public final int compare(Object t, Object t2) {
        long it = ((Number) t).longValue();
        return Integer.valueOf(this.$sortKeyProvider.get(it)).compareTo(Integer.valueOf(this.$sortKeyProvider.get(((Number) t2).longValue())));
    }
}
