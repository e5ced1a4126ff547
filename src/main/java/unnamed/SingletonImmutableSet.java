/*
 * An immutable set that holds exactly one non-null element. Membership, hash code and text form
 * all come from that element, and iteration goes through a new one-element list that asList builds
 * on each call.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet<E> extends ImmutableSetBase {

    public final transient E element;

    public SingletonImmutableSet(E e) {
        // Throws NullPointerException for a null element, so later calls on element never meet
        // null.
        e.getClass();
        element = e;
    }

    @Override
    public final ImmutableList5 asList() {
        return ImmutableList5.create(1, new Object[]{element});
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final boolean contains(Object target) {
        // Calls equals on the stored element, so a null target gives false and does not throw.
        return element.equals(target);
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int copyIntoArray(final Object[] dst) {
        final int offset = 0;
        // Writes only dst[0] and returns 1, the next free index; dst must have room for at least
        // one slot.
        dst[offset] = element;
        return offset + 1;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals the element's hash, which matches the Set rule that a set's hash is the sum of
        // its elements' hashes.
        return element.hashCode();
    }

    @Override public final String toString() {
        final String string = "[" + element.toString() + ']';
        return string;
    }
}
