package unnamed;

import java.util.Arrays;

import kotlin.ULongArray;

public final class ULongArrayBuilder extends ArrayBuffer {
   public long[] elements;

   public int size;

   @Override
   public final Object toULongArray() {
      long[] copy = Arrays.copyOf(this.elements, this.size);
      return new ULongArray(copy);
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      long[] current = this.elements;
      if (current.length < requiredCapacity) {
         int doubled = current.length * 2;
         this.elements = Arrays.copyOf(current, requiredCapacity < doubled ? doubled : requiredCapacity);
      }

   }

   @Override
   public final int getSize() {
      return this.size;
   }
}
