/*
 * Builds a GTIN element string from encoded bits. appendGtinPrefix writes "(01)" and a leading 9,
 * then appendCheckDigit adds four 10-bit groups as digit text and finishes with a mod-10 check
 * digit over the 13 digits that begin at the 9.
 */
package unnamed;

public abstract class Gs1Encoder extends BarcodeDecoder {
    public Gs1Encoder(BitVector information) {
        super(information);
    }

    public final void appendCheckDigit(StringBuilder sb, int offset, int reserve) {
        for (int i = 0; i < 4; i++) {
            int currentGroup = DecodedField.extractNumericValue((i * 10) + offset, 10, ((DecodedField) buffer).bits);
            // Pads each group to three digits: 7 becomes "007" and 42 becomes "042".
            if (currentGroup / 100 == 0) {
                sb.append('0');
            }
            if (currentGroup / 10 == 0) {
                sb.append('0');
            }
            sb.append(currentGroup);
        }
        int count = 0;
        for (int i2 = 0; i2 < 13; i2++) {
            int digit = sb.charAt(i2 + reserve) - '0';
            // Digits at even offsets from reserve (the 1st, 3rd, ...) are weighted by 3; a sum of
            // 87 gives check digit 3, and a sum of 90 gives 10, which becomes 0.
            if ((i2 & 1) == 0) {
                digit *= 3;
            }
            count += digit;
        }
        int checkDigit = 10 - (count % 10);
        if (checkDigit == 10) {
            checkDigit = 0;
        }
        sb.append(checkDigit);
    }

    public final void appendGtinPrefix(int s, StringBuilder buf) {
        buf.append("(01)");
        int initialBufferPosition = buf.length();
        buf.append('9');
        appendCheckDigit(buf, s, initialBufferPosition);
    }
}
