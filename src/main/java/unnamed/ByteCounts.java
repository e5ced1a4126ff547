package unnamed;

/**
 * Range check for byte counts against a buffer size, as okio does it.
 */
public final class ByteCounts {
    private ByteCounts() {
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
