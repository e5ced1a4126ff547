/*
 * Static helpers that turn raw byte fields into Java values: signed and unsigned integers from 8
 * to 64 bits, floats, bit flags, bit ranges, hex address text and a CRC via Crc16. Multi-byte
 * readers take their bytes lowest first, with b0 least significant, matching the little-endian
 * writers in Encode. Decoder pulls bytes from its buffer and passes them here.
 */
package com.ralrevio.common.codecs;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import unnamed.ErrorReporter;
import unnamed.LongMessage;

/**
 * Decodes std library types.
 */
public class Decode {
    /**
     * Single-bit masks for flagSet, BITn being 1 << n.
     */
    public static final int BIT0 = 0x00000001;
    public static final int BIT1 = 0x00000002;
    public static final int BIT2 = 0x00000004;
    public static final int BIT3 = 0x00000008;
    public static final int BIT4 = 0x00000010;
    public static final int BIT5 = 0x00000020;
    public static final int BIT6 = 0x00000040;
    public static final int BIT7 = 0x00000080;
    public static final int BIT8 = 0x00000100;
    public static final int BIT9 = 0x00000200;
    public static final int BIT10 = 0x00000400;
    public static final int BIT11 = 0x00000800;
    public static final int BIT12 = 0x00001000;
    public static final int BIT13 = 0x00002000;
    public static final int BIT14 = 0x00004000;
    public static final int BIT15 = 0x00008000;

    public static boolean bit(int target, int index) {
        // Only indexes 0 to 7 are accepted; any other index is reported and reads as false rather
        // than throwing.
        if ((index < 0) || (index > 7)) {
            ErrorReporter.report(LongMessage.concatWithLong(index, ""));
            return false;
        }
        return ((target & (1 << index)) > 0);
    }

    public static byte[] cmdRsp(byte[] payload) {
        return Arrays.copyOfRange(payload, 1, payload.length);
    }

    public static int crc16(byte[] payload) {
        return new Crc16().addBytes(payload).finish();
    }

    public static boolean[] flags(byte[] bytes) {
        // Eight entries per byte, bit 0 first: {0x05} gives true, false, true, false, false,
        // false, false, false.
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

    /**
     * The four bytes hold IEEE 754 float bits lowest first, so 00 00 80 3F decodes to 1.0f.
     */
    public static float float4(byte b0, byte b1, byte b2, byte b3) {
        ByteBuffer bb = ByteBuffer.wrap(new byte[]{b0, b1, b2, b3});
        bb.order(ByteOrder.LITTLE_ENDIAN);
        return bb.getFloat();
    }

    public static float float4_LE(byte[] bytes) {
        if (bytes.length != 4) {
            throw new AssertionError("input must be 4 bytes: " + bytes.length);
        }

        return Decode.float4(bytes[0], bytes[1], bytes[2], bytes[3]);
    }

    public static String machAddress(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) sb.append(':');
            // For a Byte argument %02x prints the unsigned value, so -1 becomes "ff"; an empty
            // array gives "".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public static byte opCode(byte[] payload) {
        return payload[0];
    }

    /**
     * BigInteger reads a big-endian two's-complement array, so the bytes are reversed; the top bit
     * of the last byte sets the sign, e.g. FE FF gives -2.
     */
    public static int sint16(byte b0, byte b1) {
        return new BigInteger(new byte[]{b1, b0}).intValue();
    }

    public static int sint24(byte b0, byte b1, byte b2) {
        return new BigInteger(new byte[]{b2, b1, b0}).intValue();
    }

    public static int sint32(byte b0, byte b1, byte b2, byte b3) {
        return new BigInteger(new byte[]{b3, b2, b1, b0}).intValue();
    }

    public static long sint64(byte b0, byte b1, byte b2, byte b3, byte b4, byte b5, byte b6,
                              byte b7) {
        return new BigInteger(new byte[]{b7, b6, b5, b4, b3, b2, b1, b0}).longValue();
    }

    public static int sint8(byte b0) {
        return new BigInteger(new byte[]{b0}).intValue();
    }

    public static int uint16(byte b0, byte b1) {
        return (uint8(b0) | (uint8(b1) << 8));
    }

    public static int uint24(byte b0, byte b1, byte b2) {
        return (uint8(b0) | (uint8(b1) << 8) | (uint8(b2) << 16));
    }

    public static long uint32(byte b0, byte b1, byte b2, byte b3) {
        // b3 is widened to long before the 24-bit shift, since an int shift would turn values at
        // or above 0x80000000 negative; FF FF FF FF gives 4294967295.
        return (uint8(b0) | (uint8(b1) << 8) | (uint8(b2) << 16) | (((long) uint8(b3)) << 24));
    }

    public static long uint48(byte b0, byte b1, byte b2, byte b3, byte b4, byte b5) {
        return (uint8(b0) |
                (uint8(b1) << 8) |
                (uint8(b2) << 16) |
                (((long) uint8(b3)) << 24) |
                (((long) uint8(b4)) << 32) |
                (((long) uint8(b5)) << 40));
    }

    public static int uint8(byte b0) {
        return (b0 & 0xFF);
    }

    /**
     * Returns the unsigned value of the given number of bits, read from the given first bit on.
     *
     * @param data    source data to extract bits
     * @param first   1st bit (0 indexed)
     * @param lengths length of the bits to view starting from the first bit
     * @return value represented by the provided bits
     */
    public static long unsignedBits(byte[] data, int first, int lengths) {
        // Bits are numbered from bit 0 of data[0] upward. Example: data {0xB4} (1011 0100), first
        // 2, lengths 3: the loop adds bits 2 and 4 at their in-byte weights, 4 + 16 = 20, stops
        // once nextBit reaches 5, and the shift by first % 8 leaves 0b101 = 5.
        int indexStart = first / Byte.SIZE;
        // Number of bytes the bit range touches, counting a partial last byte; first 6 with
        // lengths 4 spans bits 6 to 9, so 2 bytes.
        int indexLen = (((first % Byte.SIZE) + lengths) / Byte.SIZE)
                + ((((first % Byte.SIZE) + lengths) % Byte.SIZE) == 0 ? 0 : 1);
        int bitValue = 1;
        int nextBit = indexStart * Byte.SIZE;
        int lastBit = first + lengths;
        long sum = 0;
        long val;
        int bitsleftover = first % Byte.SIZE;
        for (int index = indexStart; index < indexStart + indexLen; index++) {
            byte b = data[index];
            // In the first byte bits are added unshifted and corrected by the right shift at the
            // end of that byte; each later byte starts at nextBit, so its bits are shifted left by
            // their distance from first.
            int leftShift = (nextBit > first) ? (nextBit - first) : 0;
            while (bitValue < 0x100) {
                if (nextBit >= first) {
                    val = ((long) (b & bitValue)) << leftShift;
                    sum += val;
                }
                bitValue = bitValue << 1;
                nextBit++;
                // Pushing bitValue to 0x100 ends the inner loop once the last wanted bit is added,
                // so higher bits of the final byte are ignored.
                if (nextBit >= lastBit) {
                    bitValue = 0x100;
                }
            }
            bitValue = 1;
            if (bitsleftover > 0) {
                sum >>>= bitsleftover;
                bitsleftover = 0;
            }
        }
        return sum;
    }

    public static boolean bit(byte[] target, int index) {
        // Index 10 reads byte 1, bit 2; bits run lowest first within each byte, as in flags.
        int byteIndex = index / 8;
        int bitIndex = index % 8;
        return bit(target[byteIndex], bitIndex);
    }

    public static boolean flagSet(int value, int flag) {
        return (value & flag) > 0;
    }

}
