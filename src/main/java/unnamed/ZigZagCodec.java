/*
 * Decodes zigzag values back to signed longs: 3 gives -2, 4 gives 2.
 */
package unnamed;

public class ZigZagCodec {
    public static long zigZagDecode(long j) {
        return (j >>> 1) ^ (-(j & 1));
    }
}
