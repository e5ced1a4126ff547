/*
 * Growable long array whose build returns a copy trimmed to the current size.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuffer extends ArrayBuffer<long[]> {
   public long[] buffer;
   public int size;

   @Override
   public final Object build() {
      return Arrays.copyOf(this.buffer, this.size);
   }

   @Override
   public final void ensureCapacity(int capacity) {
      long[] buffer = this.buffer;
      if (buffer.length < capacity) {
         // Growth is at least double the old length: length 8 with capacity 10 grows to 16, while
         // capacity 20 grows straight to 20.
         int doubled = buffer.length * 2;
         this.buffer = Arrays.copyOf(buffer, capacity < doubled ? doubled : capacity);
      }
   }

   @Override
   public final int getPosition() {
      return this.size;
   }
}
