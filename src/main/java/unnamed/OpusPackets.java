/*
 * Opus helpers: one builds the three codec-setup buffers from an Opus ID header, the other
 * computes a packet's duration in microseconds from its TOC byte.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class OpusPackets {
    /**
     * Pre-skip is read little-endian from bytes 10 and 11, so header must hold at least 12 bytes;
     * e.g. 312 samples gives 6,500,000 ns, and the third buffer is always 80,000,000 ns.
     */
    public static ArrayList buildOpusHeaders(byte[] header) {
        // pre-skip sample count at 48 kHz, converted to nanoseconds
        long preSkipNanos = (((header[11] & 255) << 8) | (header[10] & 255)) * 1000000000L / 48000L;
        ArrayList headers = new ArrayList(3);
        headers.add(header);
        headers.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        headers.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return headers;
    }

    public static long packetDuration(byte toc, byte frameCountByte) {
        int tocValue = toc & 255;
        int frameCode = toc & 3;
        int frames;
        if (frameCode != 0) {
            frames = 2;
            if (frameCode != 1 && frameCode != 2) {
                frames = frameCountByte & 63;
            }
        } else {
            frames = 1;
        }
        int config = tocValue >> 3;
        int sizeIndex = config & 3;
        // E.g. TOC 0xFB with frame byte 3: config 31 gives 2500 << 3 = 20000 µs per frame, code 3
        // reads 3 frames, so the result is 60000.
        return (long) frames * (config >= 16 ? 2500 << sizeIndex : config >= 12 ? 10000 << (config & 1) : sizeIndex == 3 ? 60000 : 10000 << sizeIndex);
    }
}
