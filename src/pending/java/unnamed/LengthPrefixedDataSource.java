/*
 * Reads an upstream stream in which every chunkSize payload bytes are followed by a one-byte
 * length and a metadata block. read passes payload through while counting down remaining. When the
 * count reaches zero, the next read consumes the length byte and block, strips trailing zeros,
 * writes any non-empty block to the listener's SampleOutput with a timestamp, and resets the
 * count. Headers, URI and transfer listeners go straight to upstream.
 */
package unnamed;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSpec;
import androidx.media3.common.util.Assertions;

import android.net.Uri;

import androidx.media3.datasource.DataSource;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class LengthPrefixedDataSource implements DataSource {
    public final byte[] buffer;
    public final int chunkSize;
    public final androidx.media3.exoplayer.source.l.a listener;
    /**
     * Payload bytes left before the next length byte; starts at chunkSize.
     */
    public int remaining;
    public final DataSource upstream;

    public LengthPrefixedDataSource(DataSource upstream, int chunkSize, androidx.media3.exoplayer.source.l.a listener) {
        // With zero, remaining would reset to zero each time and no payload could ever be read.
        Assertions.checkArgument(chunkSize > 0);
        this.upstream = upstream;
        this.chunkSize = chunkSize;
        this.listener = listener;
        this.buffer = new byte[1];
        this.remaining = chunkSize;
    }

    @Override // androidx.media3.datasource.DataSource
    public final long a(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.media3.datasource.DataSource
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.media3.datasource.DataSource
    public final Map<String, List<String>> f() {
        return this.upstream.f();
    }

    @Override // androidx.media3.datasource.DataSource
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override // androidx.media3.datasource.DataSource
    public final void i(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.i(transferListener);
    }

    @Override // androidx.media3.datasource.DataSource
    public final int read(byte[] target, int offset, int length) throws IOException {
        int remaining = this.remaining;
        DataSource upstream = this.upstream;
        if (remaining == 0) {
            byte[] buffer = this.buffer;
            int bytesRead = 0;
            // On end of input here, remaining stays zero, so a later read tries the header again.
            if (upstream.read(buffer, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts blocks of 16 bytes.
            int metadataLength = (buffer[0] & 0xff) << 4;
            // E.g. a length byte of 0x02 gives 32 bytes; a byte of 0 means no block, and only the
            // counter is reset.
            if (metadataLength != 0) {
                byte[] metadata = new byte[metadataLength];
                int read;
                for (int left = metadataLength; left > 0; left -= read) {
                    // Upstream may return fewer bytes than asked, so the write offset advances
                    // until the block is full.
                    read = upstream.read(metadata, bytesRead, left);
                    if (read == -1) {
                        return -1;
                    }
                    bytesRead += read;
                }
                // Drop trailing zero padding.
                for (; metadataLength > 0 && metadata[metadataLength - 1] == 0; metadataLength--) {}
                if (metadataLength > 0) {
                    ByteArrayCursor data = new ByteArrayCursor(metadata, metadataLength);
                    androidx.media3.exoplayer.source.l.a listener = this.listener;
                    long timeUs;
                    // The first block uses listener.i as its time; later ones use the larger of
                    // period.x(true) and listener.i. l_3 records that a block was written.
                    if (!listener.l_3) {
                        timeUs = listener.i;
                    } else {
                        androidx.media3.exoplayer.source.l period = listener.this$0;
                        Map<String, String> headers = androidx.media3.exoplayer.source.l.l0;
                        timeUs = Math.max(period.x(true), listener.i);
                    }
                    int size = data.bytesLeft();
                    SampleOutput output = listener.k;
                    output.getClass();
                    output.sampleData(size, data);
                    output.sampleMetadata(timeUs, 1, size, 0, null);
                    listener.l_3 = true;
                }
            }
            this.remaining = this.chunkSize;
        }
        // Reads the field, not the earlier local copy, since the header step may have just reset
        // it; a short read lowers the count only by the bytes actually returned.
        int read = upstream.read(target, offset, Math.min(this.remaining, length));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }
}
