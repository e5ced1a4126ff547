/*
 * Holds three final fields as passed: a byte array, a separate length and a compressed flag. The
 * length is not checked against data.length.
 */
package unnamed;

public final class ChunkData {
    public final int length;
    public final byte[] data;
    public final boolean compressed;

    public ChunkData(boolean compressed, byte[] data, int length) {
        this.length = length;
        this.data = data;
        this.compressed = compressed;
    }
}
