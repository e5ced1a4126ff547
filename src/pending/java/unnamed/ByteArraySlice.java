/*
 * Exposes a window of a byte array as an x6q, starting at offset and spanning length bytes, and
 * keeps the array rather than copying it. Each read, sub-range, copy and write adds offset to its
 * indices. h checks whether this window's bytes equal the first length bytes of another byte
 * string.
 */
package unnamed;

import java.io.IOException;

public final class ByteArraySlice extends x6q {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bArr, int i, int i2) {
        // The end index offset + length goes to b7q.i together with the array length, and e uses
        // the same helper's result as the size of a new slice.
        b7q.i(i, i + i2, bArr.length);
        this.bytes = bArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final byte b(int i) {
        return this.bytes[this.offset + i];
    }

    @Override
    public final int c(int i, int i2) {
        return dbq.a(i, this.offset, i2, this.bytes);
    }

    @Override
    public final int d() {
        return this.length;
    }

    @Override
    public final x6q e(int i, int i2) {
        int size = b7q.i(i, i2, this.length);
        if (size == 0) {
            return b7q.c;
        }
        // The new slice shares this array with a shifted start, e.g. offset 4 with e(2, 5) starts
        // at bytes[6].
        return new ByteArraySlice(this.bytes, this.offset + i, size);
    }

    @Override
    public final void f(int i, byte[] bArr) {
        System.arraycopy(this.bytes, this.offset, bArr, 0, i);
    }

    @Override
    public final void g(l7q byteOutput) throws IOException {
        byteOutput.f(this.offset, this.length, this.bytes);
    }

    @Override
    public final boolean h(b7q byteString) {
        boolean z = byteString instanceof z6q;
        if (z || (byteString instanceof ByteArraySlice)) {
            int otherSize = byteString.d();
            int i = this.length;
            if (i <= otherSize) {
                if (i <= byteString.d()) {
                    byte[] bArr = this.bytes;
                    int offset = this.offset;
                    if (z) {
                        // Compares this slice's length bytes with the other's from its start,
                        // which is index 0 for a z6q and that slice's offset for a ByteArraySlice.
                        return b7q.k(bArr, offset, ((z6q) byteString).d, 0, i);
                    }
                    if (byteString instanceof ByteArraySlice) {
                        ByteArraySlice byteArraySlice = (ByteArraySlice) byteString;
                        return b7q.k(bArr, offset, byteArraySlice.bytes, byteArraySlice.offset, i);
                    }
                    return byteString.e(0, i).equals(e(offset, i + offset));
                }
                a92.a(chc.a(i, "Ran off end of other: 0, ", ", ", byteString.d()));
                return false;
            }
            throw new IllegalArgumentException("Length too large: " + i + this.length);
        }
        // For any other byte string the roles swap, and it runs h with this slice as the argument.
        return byteString.h(this);
    }
}
