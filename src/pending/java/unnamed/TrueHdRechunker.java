/*
 * Groups consecutive TrueHD samples into chunks of up to 16 and writes one metadata entry per
 * chunk to a SampleOutput. Until detectSyncHeader has seen a sync header, queueSample ignores
 * samples. A chunk takes its time and flags from its first sample, sums the sizes of all its
 * samples and keeps the offset of the latest one. A partly filled chunk is only written when
 * flushChunk is called directly.
 */
package unnamed;

import java.io.IOException;

public final class TrueHdRechunker {
    public final byte[] headerBuffer = new byte[10];

    public int chunkSampleCount;

    public long chunkTimeUs;

    public int chunkFlags;

    public int chunkSize;

    public int nextSampleOffset;

    public boolean syncFound;

    public final void flushChunk(final SampleOutput output, final SampleOutput.EncryptionData metadataInfo) {
        if (chunkSampleCount > 0) {
            // nextSampleOffset holds the offset of the chunk's last queued sample, which is
            // written as the chunk's offset.
            output.writeSampleMetadata(chunkTimeUs, chunkFlags, chunkSize, nextSampleOffset, metadataInfo);
            chunkSampleCount = 0;
        }
    }

    public final void queueSample(final SampleOutput output, final long timeUs, final int sampleType, final int sampleSize, final int offset, final SampleOutput.EncryptionData sampleEncryptionData) {
        // The new sample must end at or after the previous offset. For example, a previous offset
        // of 100 and a sample at 90 with size 20 passes, since 100 <= 110.
        StateChecks.checkState("TrueHD chunk samples must be contiguous in the sample queue.", nextSampleOffset <= offset + sampleSize);
        if (syncFound) {
            int chunkSampleCount = this.chunkSampleCount;
            this.chunkSampleCount = chunkSampleCount + 1;
            // The count is read before it is incremented, so only the first sample of a chunk
            // resets time, flags and size.
            if (chunkSampleCount == 0) {
                this.chunkTimeUs = timeUs;
                this.chunkFlags = sampleType;
                this.chunkSize = 0;
            }
            this.chunkSize += sampleSize;
            this.nextSampleOffset = offset;
            // Reaching 16 samples flushes at once, so a chunk never holds more than 16.
            if (this.chunkSampleCount >= 16) {
                flushChunk(output, sampleEncryptionData);
            }
        }
    }

    public final void detectSyncHeader(PeekableInput byteSource) throws IOException {
        if (this.syncFound) {
            return;
        }
        // Peeks the first 10 bytes, then resets the peek so the read position is left unchanged.
        byteSource.peek(0, 10, this.headerBuffer);
        byteSource.resetPeek();
        byte[] headerBuffer = this.headerBuffer;
        int i = headerBuffer[4];
        int i2 = 0;
        // Sync word 0xF8726F followed by 0xBA or 0xBB
        if (i == -8 && headerBuffer[5] == 114 && headerBuffer[6] == 111) {
            byte b = headerBuffer[7];
            if ((b & 254) == 186) {
                // 0xBB reads the rate bits from byte 9 instead of byte 8.
                if ((b & 255) == 187) {
                    i2 = 1;
                }
                // The result is 40 shifted by 0 to 7 and so always positive, which means any
                // matching header goes on to set syncFound.
                i2 = 40 << ((headerBuffer[i2 != 0 ? 9 : 8] >> 4) & 7);
            }
        }
        if (i2 == 0) {
            return;
        }
        this.syncFound = true;
    }
}
