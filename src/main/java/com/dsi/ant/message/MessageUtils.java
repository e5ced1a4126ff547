package com.dsi.ant.message;

/**
 * Reading and writing the fields of ANT messages. Multi-byte numbers are little-endian, as on the
 * ANT radio.
 */
public final class MessageUtils {
    private MessageUtils() {
    }

    /**
     * The bits of value under mask, shifted down by shift: (0xE5, 0xE0, 5) gives 7.
     */
    public static int numberFromBits(int value, int mask, int shift) {
        return (value & mask) >>> shift;
    }

    public static int numberFromBits(byte[] data, int offset, int mask, int shift) {
        return numberFromBits(numberFromByte(data, offset), mask, shift);
    }

    /**
     * The unsigned byte at offset.
     */
    public static int numberFromByte(byte[] data, int offset) {
        return data[offset] & 0xFF;
    }

    /**
     * The unsigned little-endian number of size bytes starting at offset.
     */
    public static long numberFromBytes(byte[] data, int offset, int size) {
        long value = 0;
        for (int i = size - 1; i >= 0; i--) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }

    public static boolean booleanFromByte(byte[] data, int offset) {
        return numberFromByte(data, offset) != 0;
    }

    public static boolean booleanFromNumber(int value) {
        return value != 0;
    }

    public static void placeInArray(int value, byte[] data, int offset) {
        data[offset] = (byte) value;
    }

    public static void placeInArray(boolean value, byte[] data, int offset) {
        data[offset] = (byte) (value ? 1 : 0);
    }

    /**
     * Writes value little-endian into size bytes starting at offset.
     */
    public static void placeInArray(long value, byte[] data, int size, int offset) {
        for (int i = 0; i < size; i++) {
            data[offset + i] = (byte) (value >>> (8 * i));
        }
    }

    public static boolean isFlagSet(int mask, int value) {
        return (value & mask) == mask;
    }

    public static boolean isFlagSet(int mask, byte[] data, int offset) {
        return isFlagSet(mask, numberFromByte(data, offset));
    }

    /**
     * Inclusive at both ends.
     */
    public static boolean inRange(int value, int min, int max) {
        return value >= min && value <= max;
    }

    public static String getHexString(int value) {
        return String.format("0x%02X", value);
    }

    /**
     * Bytes as "[0A][FF]".
     */
    public static String getHexString(byte[] data) {
        if (data == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append('[').append(String.format("%02X", b & 0xFF)).append(']');
        }
        return sb.toString();
    }
}
