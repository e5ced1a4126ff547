/*
 * Bootloader details from a DFU info reply, one byte per field in remainder order; encodeRequest
 * builds the one-byte request.
 */
package com.ralrevio.connector.packets.dfu4;

public class DFU4CP_RequestDfuInfoPacket extends DFU4CP_Packet {

    private final int mBootLoaderVersionNumber;
    private final int mBootLoaderVendor;
    private final int mBootLoaderDeviceCfg;
    private final int mBootLoaderRevision;

    public DFU4CP_RequestDfuInfoPacket(byte[] remaining) {
        super(Type.DFU4CP_RequestDfuInfoPacket);

        // Each byte is widened to int with its sign, so each field holds -128 to 127; for example,
        // 0xF0 becomes -16. At least four bytes are needed.
        mBootLoaderVersionNumber = remaining[0];
        mBootLoaderVendor = remaining[1];
        mBootLoaderDeviceCfg = remaining[2];
        mBootLoaderRevision = remaining[3];
    }

    public static byte[] encodeRequest() {
        return new byte[]{DFU4CP_OpCode.REQUEST_DFU_INFO.getCode()};
    }

    @Override
    public String toString() {
        return "DFU4CP_RequestDfuInfoPacket" + " [mBootLoaderVersionNumber=" + mBootLoaderVersionNumber
                + " mBootLoaderVendor=" + mBootLoaderVendor
                + " mBootLoaderDeviceCfg=" + mBootLoaderDeviceCfg
                + " mBootLoaderRevision=" + mBootLoaderRevision + "]";
    }
}
