/*
 * Copies each chunk into a shared byte array, keeping the write position in a one-element int
 * array so later calls continue after earlier ones.
 */
package unnamed;

import java.io.IOException;

public final class ChunkedReadTask implements ChunkReader.ChunkHandler {
    public final byte[] buffer;
    public final int[] offset;

    public ChunkedReadTask(int[] offset, byte[] buffer) {
        this.buffer = buffer;
        this.offset = offset;
    }

    /**
     * The reader is closed even when read throws, and in that case the offset is not advanced.
     */
    @Override
    public final void onChunk(ChunkReader.Source reader, int headerLength) throws IOException {
        int[] offset = this.offset;
        try {
            reader.read(this.buffer, offset[0], headerLength);
            offset[0] += headerLength;
        } finally {
            reader.close();
        }
    }
}
