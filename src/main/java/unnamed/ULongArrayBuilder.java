/*
 * Growable buffer of primitive longs; build copies only the first size elements and boxes them
 * through ULongArrays.box.
 */
package unnamed;

import java.util.Arrays;

public final class ULongArrayBuilder extends ArrayBuffer<long[]> {
   public long[] elements;

   public int size;

   @Override
   public final Object build() {
      long[] copy = Arrays.copyOf(this.elements, this.size);
      return ULongArrays.box(copy);
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      long[] current = this.elements;
      if (current.length < requiredCapacity) {
         // Grows to the larger of double the current length and the request: length 4 needing 5
         // becomes 8, needing 20 becomes 20, and an empty array grows straight to the request.
         int doubled = current.length * 2;
         this.elements = Arrays.copyOf(current, requiredCapacity < doubled ? doubled : requiredCapacity);
      }

   }

   @Override
   public final int getPosition() {
      return this.size;
   }
}
