package unnamed;

public final class SingletonImmutableSet<E> extends ImmutableSet<E> {

    public final transient E element;

    public SingletonImmutableSet(E e) {
        // Null is rejected here, so contains and hashCode never dereference a null element.
        e.getClass();
        element = e;
    }

    @Override
    public final ImmutableList<E> asList() {
        return ImmutableList.of(element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public final UnmodifiableIterator iterator() {
        return new Iterators.SingletonIterator<>(element);
    }

    @Override
    public final int copyIntoArray(final int offset,
                                   final Object[] dst) {
        // dst needs a free slot at offset. The returned value is the offset just past the written
        // element.
        dst[offset] = element;
        return offset + 1;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches the hash of a one-element set: the sum over its single element.
        return element.hashCode();
    }

    @Override public final String toString() {
        final String string = "[" + element.toString() + ']';
        return string;
    }
}
