/*
 * Holds an integer tag together with a byte array, both fixed at construction.
 */
package unnamed;

public final class DataChunk {
    public final int tag;
    public final byte[] data;

    public DataChunk(int tag, byte[] data) {
        this.tag = tag;
        this.data = data;
    }
}
