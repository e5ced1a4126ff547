/*
 * Buffers up to BLOCK_SIZE (1024) code bytes tied to a start address and hands them out in chunks,
 * framed by a five-byte start packet and a three-byte end packet. addByte fills the block,
 * resetCodePointer rewinds the read index, copyBytes drains it, and the two sent flags record
 * which framing packets have been encoded.
 */
package com.ralrevio.connector.firmware;

import java.util.ArrayList;

/**
 * @hide
 * 
 */

class WBCodeBlock {

    public static final int DFU_PKT_START = 0x04;
    public static final int DFU_PKT_END = 0x06;

    private final long ulStartAddress;
    private boolean bStartSent;
    private boolean bEndSent;

    private final ArrayList<Byte> code;

    private int codeIndex;

    public static final int BLOCK_SIZE = 0x400;

    public WBCodeBlock(long startAddress) {
        this.codeIndex = 0;
        this.code = new ArrayList<Byte>(BLOCK_SIZE);
        this.ulStartAddress = startAddress;
    }

    /**
     * Returns the remaining bytes which need to be sent over the counterpart
     * 
     * @return remaining bytes
     */
    private int remainingBytes() {
        int l = code.size();
        // addByte advances codeIndex along with the size, so right after filling this is 0, and
        // resetCodePointer must run before copyBytes returns any bytes.
        return l > 0 ? l - codeIndex : 0;
    }

    private int remainingCapacity() {
        int l = length();
        return (BLOCK_SIZE - l);
    }

    public boolean addByte(byte b) {
        if (hasRemainingCapacity()) {
            code.add(b);
            ++codeIndex;
            return true;
        }

        return false;
    }

    /**
     * Copies at most numBytes from the read index into buffer starting at bufferOffset and returns
     * the count, or 0 when drained; buffer must have room. Example: 1000 bytes left and numBytes
     * 20 copies 20, leaving 980.
     */
    public int copyBytes(int numBytes, byte[] buffer, int bufferOffset) {
        int nb = remainingBytes();

        if (nb > numBytes) {
            nb = numBytes;
        }

        if (nb > 0) {
            for (int i = 0; i < nb; ++i) {
                buffer[bufferOffset + i] = code.get(codeIndex++);
            }
        }

        return nb;
    }

    public int encodeEndPacket(byte[] pBuffer) {
        int iCodeSize = length();
        pBuffer[0] = (byte) (DFU_PKT_END);
        // The length is written low byte first in two bytes; BLOCK_SIZE keeps it at most 0x400, so
        // it fits.
        pBuffer[1] = (byte) (iCodeSize);
        pBuffer[2] = (byte) (iCodeSize >> 8);
        bEndSent = true;
        return 3;
    }

    public int encodeStartPacket(byte[] pBuffer) {
        pBuffer[0] = (byte) DFU_PKT_START;
        // The address is written low byte first in four bytes, and any bits of the long above 32
        // are dropped.
        pBuffer[1] = (byte) ulStartAddress;
        pBuffer[2] = (byte) (ulStartAddress >> 8);
        pBuffer[3] = (byte) (ulStartAddress >> 16);
        pBuffer[4] = (byte) (ulStartAddress >> 24);
        bStartSent = true;
        return 5;
    }

    /**
     * @return the startAddress
     */
    public long getStartAddress() {
        return ulStartAddress;
    }

    public boolean hasRemainingBytes() {
        return remainingBytes() > 0;
    }

    public boolean hasRemainingCapacity() {
        return remainingCapacity() > 0;
    }

    public boolean isEndSent() {
        return bEndSent;
    }

    public boolean isStartSent() {
        return bStartSent;
    }

    /**
     * @return the number of code bytes in this block
     */
    public int length() {
        return code.size();
    }

    /*
     * Rewinds the read pointer and clears the start / end sent flags
     */
    public void resetCodePointer() {
        codeIndex = 0;
        bStartSent = false;
        bEndSent = false;
    }

}
