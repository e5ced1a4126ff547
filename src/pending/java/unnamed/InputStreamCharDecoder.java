/*
 * Decodes bytes from a file stream into characters through a charset decoder, refilling an
 * internal byte buffer as needed. read fills a caller's array and first hands back any character
 * held over from an earlier call. A one-character request decodes into a two-character scratch
 * array, because a supplementary character needs two chars and cannot fit in one; the second char
 * is kept pending. Checked exceptions from the stream escape unwrapped through sneakyThrow.
 */
package unnamed;

import java.io.FileInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class InputStreamCharDecoder {
    public final ByteBuffer byteBuffer;
    public final CharsetDecoder decoder;
    public final FileInputStream input;
    /**
     * Holds the second char decoded during a one-char read until the next call returns it.
     */
    public boolean hasPendingChar = false;
    public char pendingChar = 0;

    public InputStreamCharDecoder(FileInputStream fileInputStream, Charset charset) {
        CharsetDecoder charsetDecoderOnUnmappableCharacter;
        charset.getClass();
        this.input = fileInputStream;
        ByteBuffer byteBufferWrap;
        // REPLACE on both error kinds makes bad byte sequences decode to the replacement character
        // instead of raising an exception.
        charsetDecoderOnUnmappableCharacter = charset.newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
        charsetDecoderOnUnmappableCharacter.getClass();
        this.decoder = charsetDecoderOnUnmappableCharacter;
        // The buffer wraps a pooled array and is flipped at once, so it starts with position and
        // limit at 0 and no bytes to read. The first decode therefore underflows and triggers a
        // refill.
        byteBufferWrap = ByteBuffer.wrap(BytePools.DEFAULT.take(8196));
        byteBufferWrap.getClass();
        this.byteBuffer = byteBufferWrap;
        ((Buffer) this.byteBuffer).flip();
    }

    /**
     * Returns the number of chars stored from buffer[offset], or -1 at end of input when nothing
     * was stored. A zero length returns 0 before any argument is checked.
     */
    public final int read(char[] buffer, int offset, int length) {
        try {
            if (length == 0) {
                return 0;
            }
            // The slice must lie inside buffer, and offset must also be below buffer.length.
            if (offset >= 0 && offset < buffer.length && length >= 0 && offset + length <= buffer.length) {
                boolean resetDecoder = true;
                int pendingCount;
                // A pending char is delivered first and counted in pendingCount, so the final
                // result includes it.
                if (this.hasPendingChar) {
                    buffer[offset] = this.pendingChar;
                    offset++;
                    length--;
                    this.hasPendingChar = false;
                    if (length == 0) {
                        return 1;
                    }
                    pendingCount = 1;
                } else {
                    pendingCount = 0;
                }
                if (length == 1) {
                    int nextChar;
                    if (this.hasPendingChar) {
                        this.hasPendingChar = false;
                        nextChar = this.pendingChar;
                    } else {
                        // The recursive call uses the bulk path with room for two chars. If it
                        // yields two, the second becomes pending; a surrogate pair returns its
                        // high half now and its low half on the next call.
                        char[] tmp = new char[2];
                        int readCount = read(tmp, 0, 2);
                        if (readCount != -1) {
                            if (readCount != 1) {
                                if (readCount != 2) {
                                    StateChecks.fail(readCount, "Unreachable state: ");
                                    return 0;
                                }
                                this.pendingChar = tmp[1];
                                this.hasPendingChar = true;
                                nextChar = tmp[0];
                            } else {
                                nextChar = tmp[0];
                            }
                        } else {
                            nextChar = -1;
                        }
                    }
                    if (nextChar == -1) {
                        // End of input reached after delivering a pending char still reports that
                        // one char rather than -1.
                        return pendingCount == 0 ? -1 : pendingCount;
                    }
                    buffer[offset] = (char) nextChar;
                    return 1 + pendingCount;
                }
                CharBuffer bufferWrap = CharBuffer.wrap(buffer, offset, length);
                // Slicing makes the view start at position zero, so slice.position() equals the
                // number of chars written by this call.
                CharBuffer slice = bufferWrap.position() == 0 ? bufferWrap : bufferWrap.slice();
                boolean endOfInput = false;
                CharsetDecoder charsetDecoder;
                while (true) {
                    charsetDecoder = this.decoder;
                    ByteBuffer byteBuffer = this.byteBuffer;
                    CoderResult decodeResult = charsetDecoder.decode(byteBuffer, slice, endOfInput);
                    if (decodeResult.isUnderflow()) {
                        // Underflow with output space left means more bytes are needed. compact
                        // keeps unconsumed bytes, the stream fills the free space, and flip in
                        // finally returns the buffer to read mode even if the read throws.
                        if (!endOfInput && slice.hasRemaining()) {
                            byteBuffer.compact();
                            int bytesRead;
                            fill: {
                                try {
                                    int limit = byteBuffer.limit();
                                    int position = byteBuffer.position();
                                    // After compact the buffer is in write mode, so limit minus
                                    // position is the room left; it is clamped at zero.
                                    int free = position <= limit ? limit - position : 0;
                                    bytesRead = this.input.read(byteBuffer.array(), byteBuffer.arrayOffset() + position, free);
                                    if (bytesRead < 0) {
                                        break fill;
                                    }
                                    byteBuffer.position(position + bytesRead);
                                } finally {
                                    ((Buffer) byteBuffer).flip();
                                }
                                // After a successful read, bytesRead becomes the count of bytes
                                // ready to decode, which is never negative. Only end of stream
                                // reaches the branch below with a negative value.
                                bytesRead = byteBuffer.remaining();
                            }
                            if (bytesRead < 0) {
                                // At end of stream, with nothing decoded and no leftover bytes,
                                // the loop stops. Otherwise the decoder is reset and one more pass
                                // runs with endOfInput true to flush the bytes that remain.
                                if (slice.position() == 0 && !byteBuffer.hasRemaining()) {
                                    break;
                                }
                                charsetDecoder.reset();
                                endOfInput = true;
                            }
                            continue;
                        }
                    } else {
                        // Results other than underflow or overflow are raised through
                        // throwException.
                        if (!decodeResult.isOverflow()) {
                            decodeResult.throwException();
                            continue;
                        }
                        slice.position();
                    }
                    // The decoder is reset only after an end-of-input pass. Otherwise its state,
                    // including partial byte sequences, carries over to the next call.
                    resetDecoder = endOfInput;
                    break;
                }
                if (resetDecoder) {
                    charsetDecoder.reset();
                }
                // With one pending char and five decoded, the result is 6. With neither, -1
                // signals end of input.
                return slice.position() != 0 ? pendingCount + slice.position() : (pendingCount == 0 ? -1 : pendingCount);
            }
            StringBuilder builder = ToStringBuilder.buildMessage(offset, length, "Unexpected arguments: ", ", ", ", ");
            ArgumentChecks.fail(buffer.length, builder);
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the stream without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
