/*
 * Builds immutable hash sets from an element array and gives them list views, content-based
 * equality and hashing. construct removes duplicates from the first count elements using an
 * open-addressing table sized by chooseTableSize. It returns the shared empty set, a
 * SingletonImmutableSet, or an ImmutableHashSet holding the table, its mask and the summed element
 * hashes. That sum equals what hashCode computes by iteration, so equals can reject two
 * ImmutableHashSets by hash alone.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableArrayCollection implements Set {
   public static final int HASH_SEED;
   /**
    * Filled lazily by asList and reused after that; transient, so it is not serialized.
    */
   public transient ImmutableList5 cachedAsList;

   static {
      HASH_SEED = 0;
   }

   /**
    * Returns the smallest power of two, starting from the highest one bit of size - 1, whose 70
    * percent load still covers size. For size 5 it tries 4 (2.8 < 5), then settles on 8 (5.6 ≥ 5).
    * Sizes below 2 are raised to 2, very large sizes get the fixed maximum, and sizes at or past
    * that maximum fail.
    */
   public static int chooseTableSize(int size) {
      size = Math.max(size, 2);
      if (size < 751619276) {
         int tableSize;
         for(tableSize = Integer.highestOneBit(size - 1); (double)tableSize * 0.7D < (double)size; tableSize <<= 1) {
         }

         return tableSize;
      } else if (size < 1073741824) {
         return 1073741824;
      } else {
         CoroutineErrors.fail("collection too large");
         return 0;
      }
   }

   // Open addressing table; duplicates are dropped and the unique elements are moved to the front.
   public static ImmutableSetBase construct(int count, Object... elements) {
      if (count != 0) {
         if (count != 1) {
            int tableSize = chooseTableSize(count);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashSum = 0;
            int uniqueCount = 0;

            for (int index = 0; index < count; index++) {
               Object element = elements[index];
               if (element == null) {
                  // A null element stops the build and is reported with its index instead of being
                  // stored.
                  NullErrors.reportNull(StringConcat.withInt(index, "at index "));
                  return null;
               }

               int elementHash = element.hashCode();
               // The smeared hash picks the start slot; on a collision the probe steps to the next
               // slot, wrapping through the mask, until it finds an empty slot or an equal
               // element.
               int probe = HashMixer.smear(elementHash);

               while (true) {
                  int slot = probe & mask;
                  Object existing = table[slot];
                  if (existing == null) {
                     elements[uniqueCount] = element;
                     table[slot] = element;
                     // Adds the raw hashCode, not the smeared one, so the sum matches hashCode().
                     hashSum += elementHash;
                     uniqueCount++;
                     break;
                  }

                  if (existing.equals(element)) {
                     break;
                  }

                  probe++;
               }
            }

            Arrays.fill(elements, uniqueCount, count, (Object)null);
            if (uniqueCount == 1) {
               Object only = elements[0];
               Objects.requireNonNull(only);
               return new SingletonImmutableSet(only);
            } else {
               int half = tableSize / 2;
               // Rebuilds with a smaller table when duplicates left this one more than twice too
               // big. For example, 20 elements get a 32-slot table, but if only 3 are unique then
               // 8 < 16, so construct runs again on those 3.
               if (chooseTableSize(uniqueCount) < half) {
                  return construct(uniqueCount, elements);
               } else {
                  int length = elements.length;
                  // Keeps the input array only when it is at least three quarters full; otherwise
                  // a trimmed copy is stored.
                  Object[] stored = uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniqueCount) : elements;
                  return new ImmutableHashSet(hashSum, mask, uniqueCount, stored, table);
               }
            }
         } else {
            Object only = elements[0];
            Objects.requireNonNull(only);
            return new SingletonImmutableSet(only);
         }
      } else {
         return ImmutableHashSet.empty;
      }
   }

   @Override
   public ImmutableList5 asList() {
      ImmutableList5 cached = this.cachedAsList;
      if (cached == null) {
         cached = this.createAsList();
         this.cachedAsList = cached;
      }

      return cached;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      // Two ImmutableHashSets with different hash codes cannot be equal, so this cheap check
      // avoids containsAll.
      if (other instanceof ImmutableSetBase && this instanceof ImmutableHashSet && (ImmutableSetBase)other instanceof ImmutableHashSet && this.hashCode() != other.hashCode()) {
         return false;
      }

      if (other == this) {
         return true;
      }

      if (other instanceof Set) {
         Set set = (Set)other;
         // Equal sizes plus containsAll mean equal contents; a NullPointerException or
         // ClassCastException from the other set counts as not equal.
         try {
            if (this.size() == set.size()) {
               if (!this.containsAll(set)) {
                  return false;
               }

               return true;
            }
         } catch (NullPointerException | ClassCastException e) {
         }
      }

      return false;
   }

   public ImmutableList5 createAsList() {
      Object[] elements = this.toArray(ImmutableArrayCollection.EMPTY_ARRAY);
      ListIteratorImpl emptyIterator = ImmutableList5.EMPTY;
      return ImmutableList5.create(elements.length, elements);
   }

   @Override
   public int hashCode() {
      int hash = 0;

      Object element;
      // Sums element hash codes, with null counting as zero, as the Set contract requires;
      // construct stores the same sum.
      for(Iterator iterator = this.iterator(); iterator.hasNext(); hash += element != null ? element.hashCode() : 0) {
         element = iterator.next();
      }

      return hash;
   }
}
