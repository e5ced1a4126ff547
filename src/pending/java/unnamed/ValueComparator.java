package unnamed;

import java.util.Comparator;

public final class ValueComparator<T> implements Comparator {
    public final LongKeyIntMap $sortKeyProvider;

    public ValueComparator(LongKeyIntMap sortKeyProvider) {
        this.$sortKeyProvider = sortKeyProvider;
    }

    @Override
    public final int compare(Object t, Object t2) {
        long it = ((Number) t).longValue();
        // Both longs are mapped through the key map and compared by the resulting ints, so values
        // with equal keys compare as equal.
        return Integer.valueOf(this.$sortKeyProvider.get(it)).compareTo(Integer.valueOf(this.$sortKeyProvider.get(((Number) t2).longValue())));
    }
}
