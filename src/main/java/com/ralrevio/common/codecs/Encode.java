/*
 * Static helpers that turn numbers, floats, UUIDs and colon-separated hex addresses into byte
 * arrays, mostly little-endian to mirror Decode, with a few big-endian forms. The public
 * range-checked encoders report an out-of-range value through ErrorReporter and return null, so
 * callers must handle null; the int*_ helpers they delegate to truncate silently instead. The
 * latch_* methods pass a value with its type's bounds to NumberUtils.between, and the bit methods
 * set or clear single bits.
 */
package com.ralrevio.common.codecs;

import com.ralrevio.common.util.NumberUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

import unnamed.ErrorReporter;
import unnamed.LongMessage;

public class Encode {

    /**
     * Two's-complement bounds of the signed widths, used by the range checks and the latch_*
     * methods.
     */
    public static final int SINT8_MAX = 0x7F;

    public static final int SINT16_MIN = -0x8000; // -32768
    public static final int SINT16_MAX = 0x7FFF; // 32767

    public static final long SINT32_MIN = -0x80000000L; // -2147483648
    public static final long SINT32_MAX = 0x7fffffffL; // 2147483647

    public static final int SINT8_MIN = -0x80; // -128

    public static int bit(int target, int index, boolean value) {
        // Indexes outside 0 to 7 are reported and give 0, not target unchanged; otherwise
        // bit(0x01, 3, true) returns 0x09 and bit(0x09, 0, false) returns 0x08.
        if ((index < 0) || (index > 7)) {
            ErrorReporter.report(LongMessage.concatWithLong(index, ""));
            return 0;
        }
        if (value) {
            return target | (1 << index);
        } else {
            return target & ~(1 << index);
        }
    }

    public static byte[] float4_LE(float f) {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // 1.0f gives 00 00 80 3F, the layout Decode.float4_LE reads back.
        return bb.putFloat(f).array();
    }

    public static byte[] int16_BE(int i) {
        // Only the low 16 bits survive the byte casts, with no range check: 0x1234 gives 12 34 and
        // 0x12345 gives 23 45.
        byte b0 = (byte) (i >> 8);
        byte b1 = (byte) (i);

        return new byte[]{b0, b1};
    }

    public static byte[] int16_LE(int i) {
        byte b0 = (byte) (i);
        byte b1 = (byte) (i >> 8);

        return new byte[]{b0, b1};
    }

    public static byte[] int24_LE(int i) {
        byte b0 = (byte) (i);
        byte b1 = (byte) (i >> 8);
        byte b2 = (byte) (i >> 16);

        return new byte[]{b0, b1, b2};
    }

    /**
     * Takes a long so unsigned values up to 0xFFFFFFFF fit; bits above 32 are dropped by the
     * casts.
     */
    public static byte[] int32_BE(long i) {
        byte b0 = (byte) (i >> 24);
        byte b1 = (byte) (i >> 16);
        byte b2 = (byte) (i >> 8);
        byte b3 = (byte) (i);

        return new byte[]{b0, b1, b2, b3};
    }

    public static byte[] int32_LE(long i) {
        byte b0 = (byte) (i);
        byte b1 = (byte) (i >> 8);
        byte b2 = (byte) (i >> 16);
        byte b3 = (byte) (i >> 24);

        return new byte[]{b0, b1, b2, b3};
    }

    public static byte[] int48_LE(long i) {
        byte b0 = (byte) (i);
        byte b1 = (byte) (i >> 8);
        byte b2 = (byte) (i >> 16);
        byte b3 = (byte) (i >> 24);
        byte b4 = (byte) (i >> 32);
        byte b5 = (byte) (i >> 40);

        return new byte[]{b0, b1, b2, b3, b4, b5};
    }

    private static byte[] int64_LE(long i) {
        byte b0 = (byte) (i);
        byte b1 = (byte) (i >> 8);
        byte b2 = (byte) (i >> 16);
        byte b3 = (byte) (i >> 24);
        byte b4 = (byte) (i >> 32);
        byte b5 = (byte) (i >> 40);
        byte b6 = (byte) (i >> 48);
        byte b7 = (byte) (i >> 56);

        return new byte[]{b0, b1, b2, b3, b4, b5, b6, b7};
    }

    public static byte[] int8(int v) {
        // The cast keeps the low 8 bits, so both 255 and -1 give FF.
        byte b0 = (byte) v;
        return new byte[]{b0};
    }

    public static int latch_sint16(int value) {
        return NumberUtils.between(value, SINT16_MIN, SINT16_MAX);
    }

    public static long latch_sint32(long value) {
        return NumberUtils.between(value, SINT32_MIN, SINT32_MAX);
    }

    public static int latch_sint8(int value) {
        return NumberUtils.between(value, SINT8_MIN, SINT8_MAX);
    }

    public static int latch_uint16(int value) {
        return NumberUtils.between(value, 0, 0xFFFF);
    }

    public static long latch_uint32(long value) {
        return NumberUtils.between(value, 0L, 0xFFFFFFFFL);
    }

    public static int latch_uint8(int value) {
        return NumberUtils.between(value, 0, 0xFF);
    }

    /**
     * Convert a mach address of the form xx:xx:xx:xx:xx:xx (where xx are hex octets)
     * into a 6 byte array.
     *
     * @param address formatted mach address
     * @return 6 bytes or null if not in the expected form.
     */
    public static byte[] machAddress(String address) {
        // Any exception, such as a null address or a non-hex octet, gives null, as does a part
        // count other than six.
        try {
            String[] octets = address.split(":");

            if (octets.length != 6) {
                return null;
            }

            byte[] bytes = new byte[octets.length];

            for (int i = 0; i < octets.length; i++) {
                int octet = Integer.parseInt(octets[i], 16);
                // byteValue keeps the low 8 bits, so octet "ff" is stored as the byte -1.
                bytes[i] = Integer.valueOf(octet).byteValue();
            }
            return bytes;
        } catch (Exception ex) {
            return null;
        }
    }

    public static byte[] sint16_BE(int value) {
        // Values outside SINT16_MIN..SINT16_MAX are reported and give null; in range, -2 gives FF
        // FE.
        if ((value < SINT16_MIN) || (value > SINT16_MAX)) {
            ErrorReporter.report(LongMessage.concatWithLong(value, ""));
            return null;
        }

        return int16_BE(value);
    }

    public static byte[] sint16_LE(int value) {
        if ((value < SINT16_MIN) || (value > SINT16_MAX)) {
            ErrorReporter.report(LongMessage.concatWithLong(value, ""));
            return null;
        }

        return int16_LE(value);
    }

    public static byte[] sint32_BE(long value) {
        if ((value < SINT32_MIN) || (value > SINT32_MAX)) {
            ErrorReporter.report(LongMessage.concatWithLong(value, ""));
            return null;
        }

        return int32_BE(value);
    }

    public static byte[] sint32_LE(long v) {
        if ((v < SINT32_MIN) || (v > SINT32_MAX)) {
            ErrorReporter.report(LongMessage.concatWithLong(v, ""));
            return null;
        }

        return int32_LE(v);
    }

    public static byte[] sint64_LE(long v) {
        // Every long fits in 8 bytes, which is why no range check precedes this call.
        return int64_LE(v);
    }

    public static byte[] uint16_BE(int v) {
        if ((v < 0) || (v > 0xFFFF)) {
            ErrorReporter.report(LongMessage.concatWithLong(v, ""));
            return null;
        }

        return int16_BE(v);
    }

    public static byte[] uint16_LE(int v) {
        // Negatives and values above 0xFFFF are reported and give null; 0x1234 gives 34 12.
        if ((v < 0) || (v > 0xFFFF)) {
            ErrorReporter.report(LongMessage.concatWithLong(v, ""));
            return null;
        }

        return int16_LE(v);
    }

    public static byte[] uint24_LE(int v) {
        if ((v < 0) || (v > 0xFFFFFF)) {
            ErrorReporter.report(LongMessage.concatWithLong(v, ""));
            return null;
        }

        return int24_LE(v);
    }

    public static byte[] uint32_BE(long value) {
        if ((value < 0) || (value > 0xFFFFFFFFL)) {
            ErrorReporter.report(LongMessage.concatWithLong(value, ""));
            return null;
        }

        return int32_BE(value);
    }

    public static byte[] uint32_LE(long i) {
        // The long parameter lets values from 0x80000000 to 0xFFFFFFFF, which don't fit a signed
        // int, be accepted.
        if ((i < 0) || (i > 0xFFFFFFFFL)) {
            ErrorReporter.report(LongMessage.concatWithLong(i, "Value must be between 0 & 0xFFFFFFFF "));
            return null;
        }

        return int32_LE(i);
    }

    public static byte[] uint48_LE(long i) {
        // Accepts 0 to 2^48 - 1; higher bits would not fit the six bytes int48_LE writes.
        if ((i < 0) || (i > 0xFFFFFFFFFFFFL)) {
            ErrorReporter.report(LongMessage.concatWithLong(i, "Value must be between 0 & 0xFFFFFFFFFFFF "));
            return null;
        }

        return int48_LE(i);
    }

    public static byte[] uint8(int v) {
        if ((v < 0) || (v > 0xFF)) {
            ErrorReporter.report(LongMessage.concatWithLong(v, "Value must be between 0 & 0xFF "));
            return null;
        }

        return int8(v);
    }

    public static byte[] uuid(UUID uuid) {
        // ByteBuffer defaults to big-endian, so the 16 bytes are most significant first, unlike
        // the little-endian number encoders.
        ByteBuffer b = ByteBuffer.wrap(new byte[16]);
        b.putLong(uuid.getMostSignificantBits());
        b.putLong(uuid.getLeastSignificantBits());
        return b.array();
    }

    public static void bit(byte[] target, int index, boolean value) {
        // Index 10 sets or clears bit 2 of target[1], matching Decode.bit(byte[], int); target is
        // changed in place, and there is no 0 to 7 check here since index also selects the byte.
        int byteIndex = index / 8;
        int bitIndex = index % 8;
        if (value) {
            // The compound assignment narrows the int result back to a byte implicitly.
            target[byteIndex] |= (1 << bitIndex);
        } else {
            target[byteIndex] &= ~(1 << bitIndex);
        }
    }

}
