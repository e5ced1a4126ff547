/*
 * Acts as a sample sink that throws away everything it is given. Metadata and format calls do
 * nothing, and cursor data is skipped in place. Reader input is read into a reused scratch buffer
 * and dropped. Each read consumes at most 4096 bytes, so a larger sample takes repeated calls.
 */
package unnamed;

import java.io.IOException;

public final class DiscardingTrackOutput implements SampleOutput {
    /**
     * Reused by every read and never inspected; its size caps how many bytes one read can discard.
     */
    public final byte[] scratchBuffer = new byte[4096];

    @Override // unnamed.SampleOutput
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, SampleOutput.CryptoInfo cryptoInfo) {
    }

    @Override // unnamed.SampleOutput
    public final void sampleData(ByteCursor byteCursor, int length, int part) {
        byteCursor.skipBytes(length);
    }

    @Override // unnamed.SampleOutput
    public final int sampleInput(SampleReader dataReader, int length, boolean allowEndOfInput) {
        try {
            return readSampleInput(dataReader, length, allowEndOfInput);
        } catch (IOException e) {
            // Passes the IOException on unchanged as an unchecked throw, because this interface
            // method declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    @Override // unnamed.SampleOutput
    public final void format(androidx.media3.common.a format) {
    }

    @Override // unnamed.SampleOutput
    public final int readSampleInput(SampleReader sampleReader, int length, boolean allowEndOfInput) throws IOException {
        byte[] buffer = this.scratchBuffer;
        // For example, a length of 10000 reads at most 4096 bytes and returns the count actually
        // read, which may be smaller.
        int read = sampleReader.read(buffer, 0, Math.min(buffer.length, length));
        // A -1 from the reader means end of input: it is returned as -1 only when the caller
        // allows it, and otherwise EofThrower.throwEof is called.
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            EofThrower.throwEof();
            return 0;
        } else {
            return read;
        }
    }

    @Override // unnamed.SampleOutput
    public final void appendData(int length, ByteCursor byteCursor) {
        byteCursor.skipBytes(length);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
