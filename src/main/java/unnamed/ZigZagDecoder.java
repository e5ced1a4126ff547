/*
 * Undoes zigzag encoding, mapping 0, 1, 2, 3 back to 0, −1, 1, −2.
 */
package unnamed;

public class ZigZagDecoder {

    public static int decodeInt(int v) {
        return (-1 * (v & 1)) ^ (v >>> 1);
    }

    public static long decodeLong(long v) {
        return (-1L * (v & 1L)) ^ (v >>> 1);
    }

}
