/*
 * Adapts any Comparator to ComparatorBase by forwarding compare, equals, hashCode and toString to
 * the wrapped instance. As a result, two wrappers around equal comparators are equal and hash
 * alike.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorWrapper<T> extends ComparatorBase<T> implements Serializable {
    public final Comparator<T> comparator;

    public ComparatorWrapper(Comparator<T> comparator) {
        // Fails fast with a NullPointerException when no comparator is given.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(T t, T t2) {
        return this.comparator.compare(t, t2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorWrapper) {
            return this.comparator.equals(((ComparatorWrapper) obj).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
