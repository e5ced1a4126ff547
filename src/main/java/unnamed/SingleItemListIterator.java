/*
 * Iterates a one-element list. The starting index and 1 go to the base class. next and previous
 * step that index and return the same element, or call Assertions.noSuchElement when the base
 * class reports no move is possible.
 */
package unnamed;

public final class SingleItemListIterator<E> extends ListIteratorBase<E> {
    public final E element;

    public SingleItemListIterator(E element, int index) {
        super(index, 1);
        this.element = element;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            index++;
            return this.element;
        }
        Assertions.noSuchElement();
        return null;
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            index--;
            return this.element;
        }
        Assertions.noSuchElement();
        return null;
    }
}
