/*
 * Static helpers that build little-endian integers from bytes and test single bits.
 */
package unnamed;

public final class ByteConversions {
   public static final int DEFAULT_FLAGS = 0;
   public static final ByteConversions INSTANCE = new ByteConversions();

   public static int pack16(byte low, byte high) {
      return (high & 255) << 8 | low & 255;
   }

   public static long pack32(byte b0, byte b1, byte b2, byte b3) {
      // b0 is the lowest byte: bytes 1, 2, 0, 0 give 513.
      return (long)((b3 & 255) << 24 | (b0 & 255) | (b1 & 255) << 8 | (b2 & 255) << 16);
   }

   public static boolean isBitSet(int value, int bit) {
      // The bit index becomes a mask, so bit 3 tests value & 8.
      bit = (int)Math.pow(2.0D, bit);
      boolean set;
      if ((value & bit) == bit) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }
}
