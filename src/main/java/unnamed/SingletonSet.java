package unnamed;

import java.util.Iterator;

/**
 * Immutable set of exactly one non-null element.
 */
public final class SingletonSet extends ImmutableSetBase {
    public final transient Object element;

    public SingletonSet(Object element) {
        element.getClass();
        this.element = element;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return 1;
    }
}
