/*
 * Holds a position as a base offset plus a user offset, each a long packing two float coordinates
 * in its high and low 32 bits. isFinite and transform both work on the sum of the two parts.
 * transform applies a function to that sum and stores only the difference from the base, so the
 * base never changes. equals and hashCode combine both parts, and toString wraps the user part in
 * its own label.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AbsoluteOffset {
   public final long baseOffset;
   public final long userOffset;

   public AbsoluteOffset(long baseOffset, long userOffset) {
      this.baseOffset = baseOffset;
      this.userOffset = userOffset;
   }

   // True when both coordinates of the combined offset are finite.
   public final boolean isFinite() {
      // Masking keeps each half's float exponent bits, and the XOR turns an all-ones exponent
      // (infinite or NaN) into zero. Subtracting one from each half then sets that half's sign
      // bit, and the final mask tests both sign bits.
      return ((PackedOffset.plus(baseOffset, userOffset) & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L
            & 0x8000000080000000L) == 0L;
   }

   public final AbsoluteOffset transform(Function1<? super PackedOffset, PackedOffset> function) {
      long userOffset = this.userOffset;
      long baseOffset = this.baseOffset;
      long combined = PackedOffset.plus(baseOffset, userOffset);
      long delta = PackedOffset.minus(function.invoke(new PackedOffset(combined)).packedValue, baseOffset);
      // A zero delta of either sign is stored as 0L.
      long newUserOffset = Math.abs(Float.intBitsToFloat((int) (delta >> 32))) == 0.0F
            && Math.abs(Float.intBitsToFloat((int) (0xffffffffL & delta))) == 0.0F ? 0L : delta;
      return new AbsoluteOffset(baseOffset, newUserOffset);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof AbsoluteOffset) {
            AbsoluteOffset other = (AbsoluteOffset) o;
            if (PackedOffset.equalsImpl(baseOffset, other.baseOffset) && PackedOffset.equalsImpl(userOffset, other.userOffset)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = PackedOffset.hashCodeImpl(baseOffset) * 31;
      return PackedOffset.hashCodeImpl(userOffset) + result;
   }

   @Override
   public final String toString() {
      return SourceDataErrorAction.concatAll("AbsoluteOffset(baseOffset=", PackedOffset.toString_impl(baseOffset), ", userOffset=",
            StringConcat.concat("UserOffset(value=", PackedOffset.toString_impl(userOffset), ")"), ")");
   }
}
