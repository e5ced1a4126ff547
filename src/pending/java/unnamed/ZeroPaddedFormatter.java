/*
 * Appends a numeric field read from the decoder's bits: first a prefix that the subclass writes
 * for the raw number, then a value the subclass computes, padded with leading zeros to six digits.
 */
package unnamed;

public abstract class ZeroPaddedFormatter extends Gs1Encoder {
   public ZeroPaddedFormatter(BitVector bits) {
      super(bits);
   }

   public abstract int computeValue(int value);

   public abstract void appendValue(int value, StringBuilder buff);

   public final void appendPadded(StringBuilder buff, int firstBit, int numberOfDigits) {
      int number = AppIdDecoder.extractNumeric(firstBit, numberOfDigits, ((AppIdDecoder) this.decoder).bits);
      this.appendValue(number, buff);
      int value = this.computeValue(number);
      int div = 100000;

      // Pad the value with leading zeros to six digits
      for(int i = 0; i < 5; ++i) {
         // Five checks run with divisors from 100000 down to 10: 42 gets four zeros, giving
         // 000042; 0 gets five, giving 000000; values from 100000 up get none.
         if (value / div == 0) {
            buff.append('0');
         }

         div /= 10;
      }

      buff.append(value);
   }
}
