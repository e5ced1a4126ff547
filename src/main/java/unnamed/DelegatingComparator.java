package unnamed;

import java.util.Comparator;

/** Comparator that hands every comparison on to the comparator it wraps. */
public final class DelegatingComparator<T> extends ComparatorBase<T> {
    public final Comparator<? super T> delegate;

    public DelegatingComparator(Comparator<? super T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(T first, T second) {
        return this.delegate.compare(first, second);
    }
}
