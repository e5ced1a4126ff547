/*
 * Computes a 16-bit CRC incrementally: the value starts at 0xFFFF, addBytes folds in each byte
 * with shifts and XORs and can be chained, and finish returns the low 16 bits without resetting.
 */
package com.ralrevio.common.codecs;

public class Crc16 {

    private int crc = 0xffff;

    public Crc16 addBytes(byte[] bytes) {
        for (byte b : bytes) {
            int data = (b & 0xFF);
            crc = (crc << 8) | (crc >>> 8);
            crc = (crc ^ data);
            crc = crc & 0xFFFF;
            crc = crc ^ (crc & 0xFF) >> 4;
            crc = crc ^ crc << 12;
            crc = crc & 0xFFFF;
            crc = crc ^ (crc & 0xFF) << 5;
            crc = crc & 0xFFFF;
        }
        return this;
    }

    public int finish() {
        return crc & 0xFFFF;
    }
}
