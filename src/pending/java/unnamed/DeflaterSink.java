/*
 * Compressing sink built on java.util.zip.Deflater. Bytes written are fed to the deflater, and its
 * output goes straight into the tail segment of a BufferingSink's buffer, which emits complete
 * segments downstream. write consumes the source one segment at a time. flush forces a sync flush
 * and then flushes downstream. close finishes the stream, ends the deflater and closes downstream,
 * once only, rethrowing the first failure.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements ByteSink {
    public boolean closed;
    public final Deflater deflater;
    public final BufferingSink bufferedSink;

    public DeflaterSink(Buffer2 buffer2, Deflater deflater) {
        this.bufferedSink = new BufferingSink(buffer2);
        this.deflater = deflater;
    }

    public final void deflate(boolean z) throws IOException {
        int iDeflate;
        Buffer2 buffer = this.bufferedSink.buffer;
        while (true) {
            // Needs at least one free byte at the tail; output is written directly into that
            // segment's array.
            DataSegment segment = buffer.writableSegment(1);
            byte[] bArr = segment.data;
            int i = segment.limit;
            Deflater deflater = this.deflater;
            // Free space left in the segment, taking 8192 as the segment size; with a limit of
            // 8000, up to 192 bytes can be written.
            int i2 = 8192 - i;
            try {
                if (z) {
                    // Mode 2 is Deflater.SYNC_FLUSH, which pushes out all pending compressed data.
                    iDeflate = deflater.deflate(bArr, i, i2, 2);
                } else {
                    iDeflate = deflater.deflate(bArr, i, i2);
                }
            } catch (NullPointerException e) {
                throw new IOException("Deflater already closed", e);
            }
            // Produced bytes extend the segment and the buffer size. With no output and input
            // still pending, the loop simply runs again.
            if (iDeflate > 0) {
                segment.limit += iDeflate;
                buffer.size += iDeflate;
                this.bufferedSink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // The deflater wants more input; a tail segment that received nothing is unlinked
                // and recycled so no empty segment is left behind.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentRecycler.recycle(segment);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void close() throws IOException {
        // A second close does nothing.
        if (this.closed) {
            return;
        }
        Deflater deflater = this.deflater;
        Throwable th = null;
        // Each step runs even if an earlier one failed; only the first throwable is kept and
        // rethrown at the end.
        try {
            deflater.finish();
            deflate(false);
        } catch (Throwable th2) {
            th = th2;
        }
        try {
            deflater.end();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        try {
            this.bufferedSink.close();
        } catch (Throwable th4) {
            if (th == null) {
                th = th4;
            }
        }
        // Marked closed before rethrowing, so a retry after a failure does not run the steps
        // again.
        this.closed = true;
        if (th != null) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void flush() throws IOException {
        deflate(true);
        this.bufferedSink.flush();
    }

    @Override
    public final IoTimeout timeout() {
        return this.bufferedSink.sink.timeout();
    }

    public final String toString() {
        return "DeflaterSink(" + this.bufferedSink + ")";
    }

    @Override
    public final void write(Buffer2 buffer2, long j) throws IOException {
        // j must lie within buffer2.size.
        ByteUtils.checkOffsetAndCount(buffer2.size, 0L, j);
        while (j > 0) {
            DataSegment head = buffer2.head;
            if (head == null) {
                throw new NullPointerException();
            }
            // Feeds at most one source segment per pass. With j=10000 and a head holding 8192
            // bytes, 8192 bytes go first and then 1808 from the next segment.
            int iMin = (int) Math.min(j, head.limit - head.pos);
            this.deflater.setInput(head.data, head.pos, iMin);
            // All of this input is compressed before the source segment is advanced or recycled.
            deflate(false);
            long j2 = iMin;
            buffer2.size -= j2;
            int i = head.pos + iMin;
            head.pos = i;
            if (i == head.limit) {
                buffer2.head = head.pop();
                SegmentRecycler.recycle(head);
            }
            j -= j2;
        }
        // Leaves the deflater pointing at an empty array rather than at bytes of a segment that
        // may already be recycled.
        this.deflater.setInput(ByteArrays.EMPTY, 0, 0);
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
