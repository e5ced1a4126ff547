/*
 * Sequential reader over one byte array: each typed read takes bytes at the current position,
 * advances it, and decodes them little-endian through Decode, so fields must be read in the order
 * they were written. The constructor and reset keep the caller's array rather than copying it, and
 * reset either rewinds to 0 or swaps in new data. copyRange, copyRemaining, last and utf8 read
 * without moving the position.
 */
package com.ralrevio.common.codecs;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Log;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ErrorReporter;
import unnamed.LongMessage;

/**
 * Decodes std library types.
 *
 * <p>
 * Keeps track of current position - position increments
 * every time a method is called - reset back to 0 with reset().
 */
public class Decoder {
    public static class EnumDecodingError extends Exception {
        public EnumDecodingError(String label, int value) {
            super("Failed to decode " + label + " from code " + value);
        }
    }

    public static class UnexpectedFormatError extends Exception {
        public UnexpectedFormatError(int format) {
            super(LongMessage.concatWithLong(format, "Unexpected format "));
        }
    }

    private static final String TAG = "Decoder";

    /**
     * Shared by all instances and incremented atomically; the constructor logs a warning on every
     * 100th construction.
     */
    private static final AtomicLong INSTANCE_COUNTER = new AtomicLong(0);

    private byte[] mData;
    /**
     * Index of the next unread byte. Because the index is incremented before the bounds check, a
     * read past the end throws ArrayIndexOutOfBoundsException yet still leaves the position
     * advanced.
     */
    private int mPosition = 0;

    public Decoder(byte[] data) {
        mData = data;

        final long instances = INSTANCE_COUNTER.incrementAndGet();

        if ((instances % 100L) == 0L) {
            Log.w(TAG, "Decoder", instances, "instances");
        }
    }

    public static boolean[] flags(byte[] bytes) {
        boolean[] rv = new boolean[bytes.length * 8];

        int index = 0;

        for (byte by : bytes) {
            rv[index++] = (by & 0x01) > 0;
            rv[index++] = (by & 0x02) > 0;
            rv[index++] = (by & 0x04) > 0;
            rv[index++] = (by & 0x08) > 0;
            rv[index++] = (by & 0x10) > 0;
            rv[index++] = (by & 0x20) > 0;
            rv[index++] = (by & 0x40) > 0;
            rv[index++] = (by & 0x80) > 0;
        }

        return rv;
    }

    public boolean bool() {
        // Only a byte of exactly 1 is true; 0, 2 and 0xFF all read as false.
        return uint8() == 1;
    }

    public byte[] bytes(int length) {
        if (length >= 0) {
            // copyOfRange pads with zero bytes when the range runs past the end, so with 3 bytes
            // left bytes(5) returns them plus 2 zeros and leaves the position 2 past the end; it
            // throws if the position is already beyond the end.
            byte[] rv = Arrays.copyOfRange(mData, mPosition, mPosition + length);
            mPosition += length;
            return rv;
        }

        // A negative length is reported and gives null without moving the position.
        ErrorReporter.report(LongMessage.concatWithLong(length, "Invalid length "));
        return null;
    }

    /**
     * @return deep copy of everything from the second byte onwards of the current data buffer.
     */
    @Deprecated
    public byte[] copyCmdRsp() {
        return Arrays.copyOfRange(mData, 1, mData.length);
    }

    public byte[] copyRange(int start, int length) {
        return Arrays.copyOfRange(mData, start, start + length);
    }

    /**
     * Creates a new buffer consisting of all unread bytes in the current buffer
     *
     * @return a copy of the remaining bytes
     */
    public byte[] copyRemaining() {
        byte[] remaining = Arrays.copyOfRange(mData, mPosition, mData.length);
        return remaining;
    }

    /**
     * @return shallow reference to the internal buffer.
     */
    @Deprecated
    public byte[] data() {
        return mData;
    }

    public double double_() {
        // The next 8 bytes, lowest first, are taken as the IEEE 754 bit pattern of the double.
        return Double.longBitsToDouble(sint64());
    }

    /**
     * @return the first byte in the current data buffer.
     */
    @Deprecated
    public byte first() {
        return mData[0];
    }

    public float float4() {
        return Decode.float4_LE(bytes(4));
    }

    public int format(int... supportedFormats) throws UnexpectedFormatError {
        // The format byte is consumed even when it matches none of supportedFormats; with no
        // formats given every call throws.
        int format = uint8();
        for (int sf : supportedFormats) {
            if (format == sf)
                return format;
        }
        throw new UnexpectedFormatError(format);
    }

    /**
     * @return the last byte in the current data buffer.
     */
    public byte last() {
        return mData[mData.length - 1];
    }

    public long long_() {
        return sint64();
    }

    public int position() {
        return mPosition;
    }

    public int remaining() {
        // Can go negative after stringWithNull reads to the end without finding a terminator.
        return mData.length - mPosition;
    }

    public void reset(byte[] data) {
        mData = data;
        mPosition = 0;
    }

    public int sint16() {
        final byte b0 = mData[mPosition++];
        final byte b1 = mData[mPosition++];

        return Decode.sint16(b0, b1);
    }

    public int sint24() {
        final byte b0 = mData[mPosition++];
        final byte b1 = mData[mPosition++];
        final byte b2 = mData[mPosition++];

        return Decode.sint24(b0, b1, b2);
    }

    public int sint32() {
        final byte b0 = mData[mPosition++];
        final byte b1 = mData[mPosition++];
        final byte b2 = mData[mPosition++];
        final byte b3 = mData[mPosition++];

        return Decode.sint32(b0, b1, b2, b3);
    }

    public long sint64() {
        byte b0 = mData[mPosition++];
        byte b1 = mData[mPosition++];
        byte b2 = mData[mPosition++];
        byte b3 = mData[mPosition++];
        byte b4 = mData[mPosition++];
        byte b5 = mData[mPosition++];
        byte b6 = mData[mPosition++];
        byte b7 = mData[mPosition++];

        return Decode.sint64(b0, b1, b2, b3, b4, b5, b6, b7);
    }

    public int sint8() {
        return Decode.sint8(mData[mPosition++]);
    }

    public String stringWithLen() {
        // A one-byte length, 0 to 255, precedes the text; the bytes are decoded with the platform
        // default charset.
        int len = uint8();
        byte[] bytes = bytes(len);
        return new String(bytes);
    }

    /**
     * Extract a null terminated string from the message buffer starting at position.
     *
     * @return the string read up to the null terminator or the end of the buffer.
     */
    public String stringWithNull() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int pos = mPosition;
        // Scanning stops at a zero byte or the buffer end; setting the position to pos + 1 skips
        // the terminator, so bytes 68 69 00 78 from position 0 give "hi" and position 3, while a
        // missing terminator leaves the position one past the end.
        while (pos < mData.length && mData[pos] != 0) {
            baos.write(mData[pos++]);
        }
        mPosition = pos + 1;
        byte[] bytes = baos.toByteArray();
        return new String(bytes);
    }

    public TimeInstant timeInstantMs48() {
        return TimeInstant.fromMs(uint48());
    }

    public TimeInstant timeInstantSec32() {
        return TimeInstant.fromSecondsSinceRef(uint32());
    }

    public TimePeriod timePeriodSec24() {
        return TimePeriod.fromSeconds(uint24());
    }

    @Override
    public String toString() {
        return "Decoder [len=" + mData.length + " pos=" + mPosition + ']';
    }

    public int uint16() {
        byte b0 = mData[mPosition++];
        byte b1 = mData[mPosition++];

        return Decode.uint16(b0, b1);
    }

    /**
     * Reads that many 2-byte values in order; a zero or negative count gives an empty list.
     */
    public List<Integer> uint16_listNoLen(int elements) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < elements; i++) {
            list.add(uint16());
        }
        return list;
    }

    public List<Integer> uint16_listWithLen() {
        // A 2-byte count comes first: 02 00 01 00 FF FF gives [1, 65535] and consumes 6 bytes.
        int elements = uint16();
        return uint16_listNoLen(elements);
    }

    public int uint24() {
        byte b0 = mData[mPosition++];
        byte b1 = mData[mPosition++];
        byte b2 = mData[mPosition++];
        return Decode.uint24(b0, b1, b2);
    }

    public long uint32() {
        byte b0 = mData[mPosition++];
        byte b1 = mData[mPosition++];
        byte b2 = mData[mPosition++];
        byte b3 = mData[mPosition++];

        return Decode.uint32(b0, b1, b2, b3);
    }

    public long uint48() {
        byte b0 = mData[mPosition++];
        byte b1 = mData[mPosition++];
        byte b2 = mData[mPosition++];
        byte b3 = mData[mPosition++];
        byte b4 = mData[mPosition++];
        byte b5 = mData[mPosition++];

        return Decode.uint48(b0, b1, b2, b3, b4, b5);
    }

    public int uint8() {
        return Decode.uint8(mData[mPosition++]);
    }

    /**
     * @return new String from the whole data buffer
     */
    public String utf8() {
        // Decodes the whole buffer, including bytes already read, with the platform default
        // charset.
        String res = new String(mData);
        return res;
    }

    public void reset() {
        mPosition = 0;
    }

    public boolean[] flags() {
        // Consumes one byte; the int from uint8 is narrowed back to a byte so Decode.flags yields
        // its 8 bits, bit 0 first.
        return Decode.flags(new byte[]{(byte) uint8()});
    }
}
