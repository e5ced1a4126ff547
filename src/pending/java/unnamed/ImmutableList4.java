/*
 * Base for read-only, random-access lists. The index-based mutators shown here throw
 * UnsupportedOperationException. contains, indexOf, lastIndexOf, equals, hashCode, array copying
 * and iteration are all built on size() and get(int). Iterators come from listIterator, and
 * subList returns this list, the shared empty list or a SubList view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList4 extends xnp implements List, RandomAccess {
   /**
    * A single iterator over the empty array, shared by every empty list so that none is allocated
    * for them.
    */
   public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ImmutableObjectArray.EMPTY, 0);

   public ImmutableList4(int value) {
      super(value);
   }

   @Override
   @Deprecated
   public final void add(int index, Object element) {
      // This method and the other mutators here always throw, so no List method shown can change
      // the contents.
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      // Relies on indexOf, so a null element is never found.
      if (this.indexOf((Object)element) >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public int a(Object[] array) {
      int size = this.size();

      // Copies elements into array starting at slot 0 and returns the count. The array needs at
      // least size() slots, or ArrayIndexOutOfBoundsException is thrown.
      for(int index = 0; index < size; ++index) {
         array[index] = this.get(index);
      }

      return size;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         if (other instanceof List) {
            List otherList = (List)other;
            int size = this.size();
            // Lists of different sizes are rejected before any element is compared.
            if (size != otherList.size()) {
               result = false;
               return result;
            }

            // Indexed access is used when the other list is RandomAccess. Two nulls at the same
            // index count as equal, but null against a value does not.
            if (otherList instanceof RandomAccess) {
               for(int index = 0; index < size; ++index) {
                  Object element = this.get(index);
                  Object otherElement = otherList.get(index);
                  if (element != otherElement && (element == null || !element.equals(otherElement))) {
                     result = false;
                     return result;
                  }
               }

               result = true;
               return result;
            }

            // Lists without RandomAccess, such as LinkedList, are walked with iterators instead of
            // repeated indexed lookups.
            Iterator otherIterator = otherList.iterator();
            ImmutableListIterator iterator = this.listIterator(0);

            while(iterator.hasNext()) {
               result = otherIterator.hasNext();
               if (!result) {
                  result = false;
                  return result;
               }

               Object element = iterator.next();
               Object otherElement = otherIterator.next();
               if (element != otherElement && (element == null || !element.equals(otherElement))) {
                  result = false;
                  return result;
               }
            }

            // The lists are equal only if the other iterator is also exhausted.
            result = !otherIterator.hasNext();
            return result;
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int size = this.size();
      int hash = 1;

      for(int index = 0; index < size; ++index) {
         // Same formula as List.hashCode: for [a, b] the result is (31 + h(a)) * 31 + h(b). Each
         // element's hashCode is called directly, so elements are expected to be non-null.
         hash = hash * 31 + this.get(index).hashCode();
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      int index;
      // null returns -1 at once without scanning, which matches contains.
      if (element == null) {
         index = -1;
      } else {
         int size = this.size();

         for(index = 0; index < size; ++index) {
            if (element.equals(this.get(index))) {
               return index;
            }
         }

         index = -1;
      }

      return index;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (element == null) {
         return -1;
      } else {
         // Scans from the end, so the highest matching index wins.
         for(int index = this.size() - 1; index >= 0; --index) {
            if (element.equals(this.get(index))) {
               return index;
            }
         }

         return -1;
      }
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final ImmutableListIterator listIterator(int index) {
      // index may equal size(), which places the iterator after the last element.
      Preconditions.checkPositionIndex(index, this.size());
      ImmutableListIterator iterator;
      // An empty list returns the shared iterator. The index check above has already forced index
      // to 0.
      if (this.isEmpty()) {
         iterator = EMPTY_ITERATOR;
      } else {
         iterator = new ImmutableListIterator(this, index);
      }

      return iterator;
   }

   @Override
   @Deprecated
   public final Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public ImmutableList4 subList(int fromIndex, int toIndex) {
      // Requires 0 <= fromIndex <= toIndex <= size().
      Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      ImmutableList4 result;
      // The full range returns this list, and an empty range returns the shared empty list.
      // Otherwise subList(2, 5) gives a SubList over this list with offset 2 and length 3.
      if (length == this.size()) {
         result = this;
      } else if (length == 0) {
         result = ImmutableObjectArray.EMPTY;
      } else {
         result = new SubList(this, fromIndex, length);
      }

      return result;
   }
}
