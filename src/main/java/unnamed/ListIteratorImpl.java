/*
 * Read-only ListIterator over a List that starts at a checked position and moves a single cursor
 * in both directions; add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

import com.google.common.collect.UnmodifiableIterator;

public final class ListIteratorImpl extends UnmodifiableIterator implements ListIterator {
   /**
    * Index of the element next() would return; previous() returns the one at cursor - 1.
    */
   public int cursor;
   public final List list;
   /**
    * List size captured at construction and used by hasNext, so later growth of the list is not
    * seen, and shrinking makes get throw.
    */
   public final int size;

   public ListIteratorImpl(List list, int start) {
      super();
      int count = list.size();
      // start may equal count, which places the cursor after the last element: a 3-element list
      // started at 3 has no next, and previous returns index 2.
      IndexChecks.checkPositionIndex(start, count);
      this.size = count;
      this.cursor = start;
      this.list = list;
   }

   public final Object getElement(int index) {
      return this.list.get(index);
   }

   @Override
   @Deprecated
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if (this.cursor < this.size) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasPrevious() {
      boolean result;
      if (this.cursor > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Returns the element at the cursor, then advances.
         return this.getElement(this.cursor++);
      }

      // When the iterator is exhausted, control goes to Assertions.noSuchElement; the null return
      // is reached only if that call returns.
      Assertions.noSuchElement();
      return null;
   }

   @Override
   public final int nextIndex() {
      return this.cursor;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         // Steps back before reading, so next() followed by previous() returns the same element
         // twice.
         return this.getElement(--this.cursor);
      }

      Assertions.noSuchElement();
      return null;
   }

   @Override
   public final int previousIndex() {
      return this.cursor - 1;
   }

   @Override
   @Deprecated
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
