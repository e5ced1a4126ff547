/*
 * An immutable byte sequence backed by a byte array, whose window starts at offset() and spans
 * size() bytes. Reads, streaming, hashing and substring all work through offset() and size(), so a
 * subclass can present a narrower window by overriding them. equals compares sizes first, lets a
 * different representation decide for itself, and uses cached hashes to reject mismatches before
 * it runs a byte-by-byte loop. substring returns the shared empty instance for a zero-length
 * range, and otherwise a BoundedBytes built over this same array at a shifted offset.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public class ArrayByteString extends LeafBytes {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        // A hash of 0 means the hash has not been computed, and equals treats it as unknown rather
        // than as a real value.
        hash = 0;
        // A null array fails here with a NullPointerException, so no instance ever holds null.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    public final ByteArrayInputStream newInput() {
        // The stream covers only this string's window, from offset() up to offset() + size().
        return new ByteArrayInputStream(this.bytes, offset(), size());
    }

    public int offset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public void copyTo(int length, byte[] bytes) {
        // This copies from index 0 of the backing array, not from offset(), and places the first
        // length bytes at the start of the target.
        System.arraycopy(this.bytes, 0, bytes, 0, length);
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not ImmutableBytes, null included, is unequal.
        if (obj instanceof ImmutableBytes) {
            if (size() != ((ImmutableBytes) obj).size()) {
                return false;
            }
            // Two empty sequences are equal whatever their concrete types are.
            if (size() == 0) {
                return true;
            }
            if (!(obj instanceof ArrayByteString)) {
                // Other representations decide equality by their own rules, so the answer agrees
                // with theirs.
                return obj.equals(this);
            }
            ArrayByteString arrayByteString = (ArrayByteString) obj;
            int thisHash = this.hash;
            int otherHash = arrayByteString.hash;
            // Two cached hashes that are both set and differ prove the contents differ. A hash of
            // 0 on either side forces the byte comparison.
            if (thisHash == 0 || otherHash == 0 || thisHash == otherHash) {
                int length = size();
                if (length <= arrayByteString.size()) {
                    if (length <= arrayByteString.size()) {
                        byte[] otherArray = arrayByteString.bytes;
                        int end = offset() + length;
                        int thisOffset = offset();
                        int otherOffset = arrayByteString.offset();
                        // The loop walks both windows in step. For example, offsets 0 and 4 with
                        // length 3 compare this[0..2] against other[4..6].
                        while (thisOffset < end) {
                            if (this.bytes[thisOffset] != otherArray[otherOffset]) {
                                return false;
                            }
                            thisOffset++;
                            otherOffset++;
                        }
                        return true;
                    }
                    ArgumentErrors.raise(MessageFormatter.format(length, "Ran off end of other: 0, ", ", ", arrayByteString.size()));
                    return false;
                }
                LengthChecks.reportTooLarge(length, size());
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int partialHash(int h, int length) {
        byte[] data = this.bytes;
        int start = offset();
        byte[] emptyBytes = ByteArrays.EMPTY;
        // This is a rolling hash that starts from h and folds each byte as i*31 + b. For example,
        // h=1 over the bytes {2,3} gives 1*31+2 = 33, then 33*31+3 = 1026. Bytes are signed, so
        // negative bytes lower the sum.
        int i = h;
        for (int i2 = start; i2 < start + length; i2++) {
            i = (i * 31) + data[i2];
        }
        return i;
    }

    @Override
    public final ArrayByteString substring(int beginIndex, int endIndex) {
        // checkRange validates begin and end against size() and returns end minus begin.
        int length = ImmutableBytes.checkRange(beginIndex, endIndex, size());
        return length == 0 ? ImmutableBytes.EMPTY : new BoundedBytes(this.bytes, offset() + beginIndex, length);
    }
}
