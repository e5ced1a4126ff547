/*
 * Reads ahead from a buffered upstream source without consuming it. Each read asks upstream to
 * buffer at least one byte past the current peek position, then copies from the shared buffer at
 * that offset into the sink. It remembers the buffer's head segment and that segment's read
 * position; if either changes, the upstream was read from directly and peeking raises an error.
 * Closing only marks this source closed and leaves the upstream open.
 */
package unnamed;

import java.io.IOException;

public final class PeekSource implements ByteSource {

    public final Buffer2 buffer;
    public boolean closed;

    public BufferSegment expectedSegment;
    public int expectedPos;

    public final BufferedByteSource upstream;
    public long position;

    public PeekSource(BufferedByteSource upstream) {
        this.upstream = upstream;
        Buffer2 buffer = upstream.getBuffer();
        this.buffer = buffer;
        BufferSegment head = buffer.head;
        this.expectedSegment = head;
        // -1 means there was no head yet; the validity check in read is skipped until a head is
        // seen.
        this.expectedPos = head != null ? head.pos : -1;
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) throws IOException {
        sink.getClass();
        if (byteCount < 0) {
            ArgumentErrors.raise(StringConcat.prefixed(byteCount, "byteCount < 0: "));
            return 0L;
        }
        if (this.closed) {
            StateErrors.raise("closed");
            return 0L;
        }
        BufferSegment expect = this.expectedSegment;
        Buffer2 peekedBuffer = this.buffer;
        // Reading from upstream moves the head segment or its pos, so any change means the peeked
        // offsets are no longer valid.
        if (expect != null) {
            BufferSegment head = peekedBuffer.head;
            if (expect != head) {
                StateErrors.raise("Peek source is invalid because upstream source was used");
                return 0L;
            }
            if (this.expectedPos != head.pos) {
                StateErrors.raise("Peek source is invalid because upstream source was used");
                return 0L;
            }
        }
        // A zero-byte read returns 0 after the validity check but before asking upstream for data.
        if (byteCount == 0) {
            return 0L;
        }
        // Asks for one byte beyond what has been peeked, so after peeking 10 bytes it requests 11.
        // False means the stream has ended, so -1 is returned.
        long j = this.position + 1;
        if (!this.upstream.request(j)) {
            return -1L;
        }
        // If the buffer was empty at construction, the first read that fills it fixes the expected
        // head.
        if (this.expectedSegment == null) {
            BufferSegment head = peekedBuffer.head;
            if (head != null) {
                this.expectedSegment = head;
                this.expectedPos = head.pos;
            }
        }
        // Copies no more than what is buffered past position. For example, byteCount 100 with 30
        // buffered bytes and position 10 copies 20. The successful request above ensures at least
        // 1 byte is copied.
        long toCopy = Math.min(byteCount, peekedBuffer.size - this.position);
        this.buffer.copyTo(sink, this.position, toCopy);
        this.position += toCopy;
        return toCopy;
    }

    @Override
    public final IoTimeout timeout() {
        // Shares the upstream's timeout rather than keeping its own.
        return this.upstream.timeout();
    }
}
