package unnamed;

import java.util.Comparator;

/**
 * Comparator base that can hand out a derived comparator for a subtype.
 *
 * @param <T> the type of objects compared
 */
public abstract class ComparatorBase<T> implements Comparator<T> {
    /**
     * Wraps this in a new DelegatingComparator on every call; nothing is cached.
     */
    public <S extends T> ComparatorBase<S> toSafe() {
        return new DelegatingComparator<>(this);
    }
}
