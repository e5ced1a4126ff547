/*
 * Byte sequence backed by a single byte array, offering index access, a running hash over a
 * prefix, prefix copying, content equality and writing to an output.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;

public class ByteArrayLiteral extends AbstractCacheEntry {
    public final byte[] bytes;

    public ByteArrayLiteral(byte[] bArr) {
        // The getClass call fails fast on a null array; the array is stored as given, so later
        // changes to it show through.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final int partialHash(int i, int i2) {
        Charset charset = CharsetHolder.DEFAULT_CHARSET;
        for (int i3 = 0; i3 < i2; i3++) {
            // Always starts at index 0; bytes are signed, so 0xFF adds -1; with seed 1 and bytes
            // {2, 3} the result is 1*31+2 = 33, then 33*31+3 = 1026.
            i = (i * 31) + this.bytes[i3];
        }
        return i;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final ByteArrayLiteral copyLimitedPrefix() {
        // The prefix length comes from ByteSequence.boundedIndex with 0, 47 and the size; a zero
        // result returns the shared EMPTY instance instead of copying.
        int boundedIndex = ByteSequence.boundedIndex(0, 47, size());
        return boundedIndex == 0 ? ByteSequence.EMPTY : new ByteArrayLiteral(Arrays.copyOf(this.bytes, boundedIndex));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence) || size() != ((ByteSequence) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (!(obj instanceof ByteArrayLiteral)) {
            // Other ByteSequence types decide equality themselves, with this object passed back as
            // the argument.
            return obj.equals(this);
        }
        ByteArrayLiteral byteArrayLiteral = (ByteArrayLiteral) obj;
        int i = this.hash;
        int i2 = byteArrayLiteral.hash;
        // Cached hashes reject only when both are nonzero and differ; a zero hash on either side
        // falls through to the byte-by-byte comparison.
        if (i == 0 || i2 == 0 || i == i2) {
            int length = size();
            if (length <= byteArrayLiteral.size()) {
                if (length <= byteArrayLiteral.size()) {
                    byte[] otherBytes = byteArrayLiteral.bytes;
                    int i3 = 0;
                    int i4 = 0;
                    while (i3 < length) {
                        if (this.bytes[i3] != otherBytes[i4]) {
                            return false;
                        }
                        i3++;
                        i4++;
                    }
                    return true;
                }
                ArgumentFailures.fail(StringConcat.join(length, "Ran off end of other: 0, ", ", ", byteArrayLiteral.size()));
                return false;
            }
            LengthChecks.tooLarge(length, size());
            return false;
        }
        return false;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final void writeTo(jpq output) throws IOException {
        // Passes the size and the whole backing array to the output's v method.
        output.v(size(), this.bytes);
    }
}
