/*
 * Byte sequence backed by one whole array; size, indexing, hashing, writing and slicing are all
 * answered directly from that array. Equality compares whole arrays against another leaf and
 * ranges against a slice. For any other ByteString it defers to that object's equalsRope. A
 * zero-length substring returns the shared EMPTY instance; any other substring returns a
 * ByteArraySlice over the same array.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayLeaf extends ByteSequence {
    public final byte[] bytes;

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final byte byteAt(int index) {
        // There is no bounds check beyond the array's own, so an index outside 0 to size-1 throws
        // ArrayIndexOutOfBoundsException.
        return this.bytes[index];
    }

    @Override
    public final int partialHash(int h, int limit) {
        byte[] data = this.bytes;
        // Hashes the first limit bytes, starting at offset 0 and continuing from the running value
        // h.
        return ByteArrayUtil.partialHash(h, 0, limit, data);
    }

    @Override
    public final void copyTo(int sourceOffset, byte[] targetArray) {
        byte[] data = this.bytes;
        System.arraycopy(data, 0, targetArray, 0, sourceOffset);
    }

    @Override
    public final boolean equalsRope(ByteString other) {
        if (other instanceof ByteArrayLeaf) {
            // Two leaves are equal when their arrays hold the same bytes in the same order,
            // whether or not they are the same array.
            return Arrays.equals(this.bytes, ((ByteArrayLeaf) other).bytes);
        } else if (other instanceof ByteArraySlice) {
            ByteArraySlice otherAsSlice = (ByteArraySlice) other;
            int thisLength = this.bytes.length;
            int otherLength = otherAsSlice.length;
            if (thisLength > otherLength) {
                throw new IllegalArgumentException("Length too large: " + thisLength + this.bytes.length);
            } else if (thisLength <= otherLength) {
                if (other instanceof ByteArrayLeaf) {
                    return ByteString.rangeEquals(this.bytes, 0, ((ByteArrayLeaf) other).bytes, 0, thisLength);
                } else if (other instanceof ByteArraySlice) {
                    // A slice is compared from its own offset, over this leaf's full length.
                    return ByteString.rangeEquals(this.bytes, 0, otherAsSlice.bytes, otherAsSlice.offset, thisLength);
                } else {
                    return other.substring(0, thisLength).equals(substring(0, thisLength));
                }
            } else {
                DeepLinkErrorLogger.report(ProtocolUtil.concat(thisLength, "Ran off end of other: 0, ", ", ", otherLength));
                return false;
            }
        } else {
            // For any other ByteString, the result comes from that object's equalsRope, called
            // with this leaf as the argument.
            return other.equalsRope(this);
        }
    }

    @Override
    public final void writeTo(ByteOutput output) throws IOException {
        byte[] data = this.bytes;
        // Writes the whole array, from offset 0 for data.length bytes.
        output.write(0, data.length, data);
    }

    public ByteArrayLeaf(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final ByteSequence substring(int beginIndex, int endIndex) {
        byte[] data = this.bytes;
        int length = data.length;
        // The value from checkRange is used as the slice length; zero returns the shared EMPTY
        // instead of building a new slice.
        int checkRange = ByteString.checkRange(beginIndex, endIndex, length);
        if (checkRange == 0) {
            return ByteString.EMPTY;
        }
        return new ByteArraySlice(data, beginIndex, checkRange);
    }
}
