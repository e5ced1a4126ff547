/*
 * Decompresses bytes from a buffered okio source into a sink buffer using a java.util.zip
 * Inflater. read calls inflate in a loop until it produces bytes. It reports end of stream once
 * the inflater is finished or needs a dictionary, and throws EOFException if the source runs dry
 * first. inflate gives the inflater the source's head segment, then skips exactly the bytes the
 * inflater used, keeping the count of the rest in pendingBytes. Closing ends the inflater and
 * closes the source, and inflate refuses to run after that.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.RealBufferedSource;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public final class InflaterSource implements Source {
    public final Inflater inflater;
    public boolean closed;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    public final long inflate(Buffer sink, long byteCount) throws IOException {
        if (byteCount < (long) 0) {
            ArgumentErrors.illegalArgument(StringConcat.join(byteCount, "byteCount < 0: "));
            return 0L;
        } else if (!this.closed) {
            if (byteCount == (long) 0) {
                return 0L;
            } else {
                try {
                    Segment tail = sink.writableSegment$okio(1);
                    // Caps the output at the free room left in the tail segment: with tail.limit
                    // at 8000 and byteCount 1000, the inflater may write at most 192 bytes.
                    int bytesWritten = (int) Math.min(byteCount, (long) (8192 - tail.limit));
                    // feed the inflater from the head segment of the source buffer
                    if (this.inflater.needsInput() && !this.source.exhausted()) {
                        Segment head = this.source.bufferField.head;
                        int limit = head.limit;
                        int pos = head.pos;
                        this.pendingBytes = limit - pos;
                        this.inflater.setInput(head.data, pos, this.pendingBytes);
                    }

                    int inflated = this.inflater.inflate(tail.data, tail.limit, bytesWritten);
                    int pending = this.pendingBytes;
                    if (pending != 0) {
                        // Only bytes the inflater actually read are skipped from the source, so
                        // unread input stays counted in pendingBytes for the next call: 500
                        // pending with 120 remaining skips 380.
                        int consumed = pending - this.inflater.getRemaining();
                        this.pendingBytes -= consumed;
                        this.source.skip((long) consumed);
                    }

                    if (inflated > 0) {
                        tail.limit += inflated;
                        sink.setSize$okio(sink.size() + (long) inflated);
                        return (long) inflated;
                    } else {
                        // Removes the tail segment that writableSegment added when nothing was
                        // written into it, so the sink is not left holding an empty segment.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentPool.recycle(tail);
                        }

                        return 0L;
                    }
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
            }
        } else {
            CoroutineErrors.illegalState("closed");
            return 0L;
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        while (true) {
            long bytesRead = this.inflate(sink, byteCount);
            if (bytesRead > 0L) {
                return bytesRead;
            }

            // If no bytes were produced, neither end condition holds and input is still available,
            // the loop calls inflate again with more input.
            if (this.inflater.finished() || this.inflater.needsDictionary()) {
                return -1L;
            }

            if (this.source.exhausted()) {
                throw new EOFException("source exhausted prematurely");
            }
        }
    }

    public final RealBufferedSource source;
    public int pendingBytes;
}
