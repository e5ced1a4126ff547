/*
 * Base for framed packets: subclasses write payload bytes into buffer, and buildPacket wraps them
 * with a marker, type and length header and a trailing checksum byte. Building drains buffer, so
 * each payload is sent once and later writes start a new packet. getPacketType returns 0 and
 * handleReceivedData only logs, unless overridden. Static helpers post work to the main looper and
 * combine two bytes into an unsigned 16-bit value.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.EOFException;

public abstract class PacketCodec {
    public static Handler mainHandler;
    public final okio.Buffer buffer = new okio.Buffer();

    /**
     * The handler is created lazily under the class lock, so concurrent first callers share one
     * instance; posting happens outside the lock.
     */
    public static void postToMainThread(Runnable runnable) {
        synchronized (PacketCodec.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    /**
     * Masking with 255 stops sign extension of negative bytes, e.g. high 0x12 and low 0xFF give
     * 0x12FF (4863), not a negative number.
     */
    public static int toUnsignedShort(byte high, byte low) {
        return (high & 255) << 8 | (low & 255);
    }

    // Frame: 0xF0 marker, packet type, payload length, payload, then the low byte of the sum of all preceding bytes.
    public okio.Buffer buildPacket() throws EOFException {
        okio.Buffer packet = new okio.Buffer();
        packet.writeByte((byte) -16);
        packet.writeByte(getPacketType());
        okio.Buffer payload = this.buffer;
        // The length field is the low byte of payload.size(); reading the payload below drains the
        // buffer.
        packet.writeByte((byte) payload.size());
        byte[] payloadBytes = payload.readByteArray(payload.size());
        packet.write(payloadBytes, 0, payloadBytes.length);
        byte[] packetBytes = packet.readByteArray(packet.size());
        int length = packetBytes.length;
        if (length > packetBytes.length) {
            length = packetBytes.length;
        }
        // Summing signed bytes still gives the right low byte after the mask: F0 01 02 10 20 sums
        // to 35 signed (291 unsigned), and both end in 0x23.
        int checksum = 0;
        for (int i = 0; i < length; i++) {
            checksum += packetBytes[i];
        }
        packet.clear();
        // Reading packetBytes out emptied packet, so the header and payload are written back
        // before the checksum byte is appended.
        packet.write(packetBytes, 0, packetBytes.length);
        packet.writeByte((byte) (checksum & 255));
        return packet;
    }

    public byte getPacketType() {
        return (byte) 0;
    }

    public void handleReceivedData(PlayerCallbacks playerCallbacks, byte[] data) {
        timber.log.Timber.d("handleReceivedData %s", okio.ByteString.of(data).hex());
    }
}
