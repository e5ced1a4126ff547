/*
 * Base64-style encoder over a 64-character alphabet. Each full 3-byte group of input becomes four
 * alphabet characters, and a shorter remainder is passed to encodeTail.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends BaseCodec {
    public Base64Encoder(String str, String str2) {
        this(new Alphabet(str, str2.toCharArray()), '=');
    }

    public Base64Encoder(Alphabet alphabet, Character ch) {
        super(alphabet, ch);
        // Each 6-bit value indexes the alphabet, so it must hold exactly 64 characters.
        if (alphabet.chars.length != 64) {
            Checks.fail();
            throw null;
        }
    }

    @Override
    public final void encodeChunk(StringBuilder sb, byte[] bArr, int i) throws IOException {
        int length = bArr.length;
        // i is the number of bytes to encode, starting at index 0 of bArr. For example, i = 5
        // gives one full group from bytes 0 to 2 and a 2-byte tail from index 3.
        RangeChecks.checkRange(0, i + 0, length);
        int i2 = i + 0;
        int i4 = 0;
        // Every three input bytes become four 6-bit alphabet characters.
        while (i2 - i4 >= 3) {
            int i5 = i4 + 1;
            int i6 = (bArr[i4] & 255) << 16;
            int i7 = i5 + 1;
            int i8 = i6 | ((bArr[i5] & 255) << 8);
            i4 = i7 + 1;
            int i9 = i8 | (bArr[i7] & 255);
            Alphabet alphabet = this.alphabet;
            // For example, bytes 0x01 0x02 0x03 form 0x010203, whose four 6-bit fields are 0, 16,
            // 8 and 3.
            sb.append(alphabet.chars[i9 >>> 18]);
            sb.append(alphabet.chars[(i9 >>> 12) & 63]);
            sb.append(alphabet.chars[(i9 >>> 6) & 63]);
            sb.append(alphabet.chars[i9 & 63]);
        }
        if (i4 < i2) {
            encodeTail(sb, bArr, i4, i2 - i4);
        }
    }

    @Override
    public final TextEncoding createInstance(Alphabet alphabet, Character ch) {
        return new Base64Encoder(alphabet, ch);
    }
}
