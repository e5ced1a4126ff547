/*
 * Writes client WebSocket frames to a byte sink, masking each payload with a fresh random
 * four-byte key. writeControlFrame writes small frames straight into the sink buffer and flushes.
 * writeMessageFrame stages the payload in messageBuffer and may compress it with a lazily created
 * MessageCompressor. It then writes the header, key and masked payload, and emits.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Random;

import kotlin.io.CloseableKt;

public final class WebSocketWriter implements Closeable {
    public boolean closed;
    public MessageCompressor deflater;
    public final Random random;
    public final boolean perMessageDeflate;
    public final boolean noContextTakeover;
    public final long minimumDeflateSize;
    public final Buffer2.UnsafeCursor maskCursor;
    public final Buffer2 sinkBuffer;
    public final byte[] maskKey;
    public final Buffer2 messageBuffer;
    public final ByteSink sink;

    public WebSocketWriter(ByteSink sink, Random random, boolean perMessageDeflate, boolean noContextTakeover, long minimumDeflateSize) {
        super();
        sink.getClass();
        this.sink = sink;
        this.random = random;
        this.perMessageDeflate = perMessageDeflate;
        this.noContextTakeover = noContextTakeover;
        this.minimumDeflateSize = minimumDeflateSize;
        this.messageBuffer = new Buffer2();
        this.sinkBuffer = sink.buffer();
        this.maskKey = new byte[4];
        this.maskCursor = new Buffer2.UnsafeCursor();
    }

    public final void writeControlFrame(int opcode, ByteString2 payload) throws IOException {
        if(!this.closed) {
            int payloadSize = payload.size();
            // Control payloads are limited to 125 bytes, so the length always fits in the second
            // header byte. Larger payloads go to ArgumentChecks.fail.
            if((((long)payloadSize)) <= 125L) {
                int headerByte1 = opcode | 128;  // add FIN = 1
                int headerByte2 = payloadSize | 128;  // add mask


                Buffer2 buffer = this.sinkBuffer;
                buffer.writeByte(headerByte1);
                buffer.writeByte(headerByte2);


                byte[] maskKey = this.maskKey;
                maskKey.getClass();
                Random mRandom = this.random;
                mRandom.nextBytes(maskKey);
                buffer.write(maskKey, 0, maskKey.length);
                if(payloadSize > 0) {
                    // xstart records where the payload begins in the sink buffer, so masking skips
                    // the header and key bytes already there.
                    long xstart = buffer.size;
                    buffer.writeByteString(payload);
                    Buffer2.UnsafeCursor mMaskCursor = this.maskCursor;
                    mMaskCursor.getClass();
                    buffer.readAndWriteUnsafe(mMaskCursor);
                    mMaskCursor.seek(xstart);
                    WebSocketMasks.applyMask(mMaskCursor, maskKey);
                    mMaskCursor.close();
                }
                ByteSink mSink = this.sink;
                mSink.flush();
                return;
            }
            ArgumentChecks.fail("Payload size must be less than or equal to 125");
            return;
        }
        EquipmentCompletionCallback2.throwUnchecked("closed");
    }

    public final void writeMessageFrame(int formatOpcode, ByteString2 bytes) throws IOException {
        if(this.closed) {
            EquipmentCompletionCallback2.throwUnchecked("closed");
            return;
        }
        Buffer2 mMessageBuffer = this.messageBuffer;
        // The whole payload is staged first so that its final length, compressed or not, is known
        // before the header is written.
        mMessageBuffer.writeByteString(bytes);

        int b1 = formatOpcode | 128;
        boolean perMessageDeflate = this.perMessageDeflate;
        // Compression applies only when it is enabled and the payload has at least
        // minimumDeflateSize bytes; otherwise the frame is sent with the plain opcode and FIN bit.
        if(perMessageDeflate && bytes.data.length >= this.minimumDeflateSize) {
            MessageCompressor mMessageDeflater = this.deflater;
            if(mMessageDeflater == null) {
                mMessageDeflater = new MessageCompressor(this.noContextTakeover);
                this.deflater = mMessageDeflater;
            }
            Buffer2 buffer = mMessageDeflater.deflatedBytes;
            if(buffer.size != 0L) {
                ArgumentChecks.fail("Failed requirement.");
                return;
            }
            boolean deflateReset = mMessageDeflater.noContextTakeover;
            DeflatingSink deflater = mMessageDeflater.deflaterSink;
            // With no context takeover, the deflater is reset so each message compresses without
            // reference to earlier ones.
            if(deflateReset) {
                mMessageDeflater.zipDeflater.reset();
            }
            deflater.write(mMessageBuffer, mMessageBuffer.size);
            deflater.flush();
            ByteString2 bs = ColorDefaults.defaultColor;
            if(buffer.rangeEquals(buffer.size - bs.data.length, bs, bs.size())) {
                // Drop the 4-byte empty deflate block trailer
                long tailStart = buffer.size - 4L;
                Buffer2.UnsafeCursor buffer2UnsafeCursorS = buffer.readAndWriteUnsafe(ByteUtils.EMPTY_BUFFER);
                try {
                    buffer2UnsafeCursorS.resizeBuffer(tailStart);
                }
                catch(Throwable e) {
                    try {
                        throw e;
                    }
                    finally {
                        CloseableKt.closeFinally(buffer2UnsafeCursorS, e);
                    }
                }
                buffer2UnsafeCursorS.close();
            }
            else {
                // Otherwise a single zero byte is appended.
                buffer.writeByte(0);
            }

            mMessageBuffer.write(buffer, buffer.size);
            // 192 sets both FIN and RSV1, marking the message as compressed.
            b1 = formatOpcode | 192;

        }
        long byteCount = mMessageBuffer.size;
        Buffer2 mSinkBuffer = this.sinkBuffer;
        mSinkBuffer.writeByte(b1);
        // Up to 125 bytes, the length fits in the second byte. Up to 65535, the second byte is 126
        // followed by a 16-bit length; above that, it is 127 followed by a 64-bit length. The mask
        // bit is always set, so 254 is 126|128 and 255 is 127|128. For example, 300 bytes writes
        // 254 and then 0x012C.
        if(byteCount <= 125L) {
            mSinkBuffer.writeByte(((int)byteCount) | 128);
        }
        else if(byteCount <= 65535) {
            mSinkBuffer.writeByte(254);
            mSinkBuffer.writeShort((int)byteCount);
        }
        else {
            mSinkBuffer.writeByte(255);
            // The 64-bit length is written big-endian directly into a segment, so both the segment
            // limit and the buffer size must be advanced by 8 by hand.
            BufferSegment headSeg = mSinkBuffer.writableSegment(8);
            byte[] headData = headSeg.data;
            int headLim = headSeg.limit;
            headData[headLim] = (byte)(byteCount >>> 56 & 0xFF);
            headData[headLim + 1] = (byte)(byteCount >>> 48 & 0xFF);
            headData[headLim + 2] = (byte)(byteCount >>> 40 & 0xFF);
            headData[headLim + 3] = (byte)(byteCount >>> 32 & 0xFF);
            headData[headLim + 4] = (byte)(byteCount >>> 24 & 0xFF);
            headData[headLim + 5] = (byte)(byteCount >>> 16 & 0xFF);
            headData[headLim + 6] = (byte)(byteCount >>> 8 & 0xFF);
            headData[headLim + 7] = (byte)(byteCount & 0xFF);
            headSeg.limit = headLim + 8;
            mSinkBuffer.size += 8L;
        }
        byte[] maskKey = this.maskKey;
        maskKey.getClass();
        this.random.nextBytes(maskKey);
        mSinkBuffer.write(maskKey, 0, maskKey.length);
        // messageBuffer is masked from offset 0 before it is copied, so the sink receives only
        // masked bytes.
        if(byteCount > 0L) {
            Buffer2.UnsafeCursor mMaskCursor = this.maskCursor;
            mMaskCursor.getClass();
            mMessageBuffer.readAndWriteUnsafe(mMaskCursor);
            mMaskCursor.seek(0L);
            WebSocketMasks.applyMask(mMaskCursor, maskKey);
            mMaskCursor.close();
        }
        // Messages end with emit, whereas control frames call flush.
        mSinkBuffer.write(mMessageBuffer, byteCount);
        this.sink.emit();
    }

    @Override  // java.io.Closeable
    public final void close() {
        try {
            // Only a compressor that was actually created is closed, and any failure is rethrown
            // unchecked.
            MessageCompressor mDeflater2 = this.deflater;
            if(mDeflater2 != null) {
                mDeflater2.close();
            }
        }
        catch(Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
