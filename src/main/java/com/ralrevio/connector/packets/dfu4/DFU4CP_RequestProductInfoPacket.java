/*
 * Product info reply: a little-endian product id and a hardware version byte, then firmware major,
 * minor, build and a capabilities word when the reply is longer than three bytes. encodeRequest
 * builds the one-byte request.
 */
package com.ralrevio.connector.packets.dfu4;

public class DFU4CP_RequestProductInfoPacket extends DFU4CP_Packet {

    private final int mProductId;
    private final int mHardwareVersion;
    private final int mFirmwareMajor;
    private final int mFirmwareMinor;
    private final int mFirmwareBuild;
    private final int mDeviceCapabilities;

    public DFU4CP_RequestProductInfoPacket(byte[] remaining) {
        super(Type.DFU4CP_RequestProductInfoPacket);

        // Little-endian uint16
        int productId = (remaining[0] & 0xFF) | ((remaining[1] & 0xFF) << 8);
        // Widened with its sign, unlike the masked product id, so a byte above 0x7F comes out
        // negative.
        int hardwareVersion = remaining[2];

        // Bytes 0x34 0x12 give 0x34 | 0x12 << 8 = 0x1234 (4660); masking each byte keeps the id
        // within 0 to 65535.
        mProductId = productId;
        mHardwareVersion = hardwareVersion;

        // A three-byte reply leaves the firmware fields at 0 and capabilities at 0xffff; any
        // longer reply must hold eight bytes, since indexes 3 to 7 are read unchecked.
        if (remaining.length <= 3) {
            mFirmwareMajor = 0;
            mFirmwareMinor = 0;
            mFirmwareBuild = 0;
            mDeviceCapabilities = 0xffff;
        } else {
            mFirmwareMajor = remaining[3];
            mFirmwareMinor = remaining[4];
            mFirmwareBuild = remaining[5];
            mDeviceCapabilities = (remaining[6] & 0xFF) | ((remaining[7] & 0xFF) << 8);
        }
    }

    public int getProductId() {
        return mProductId;
    }

    public int getHardwareVersion() {
        return mHardwareVersion;
    }

    public static byte[] encodeRequest() {
        return new byte[]{DFU4CP_OpCode.REQUEST_PRODUCT_INFO.getCode()};
    }

    @Override
    public String toString() {
        return "DFU4CP_RequestProductInfoPacket" + " [mProductId=" + mProductId
                + " mHardwareVersion=" + mHardwareVersion
                + " mFirmwareMajor=" + mFirmwareMajor
                + " mFirmwareMinor=" + mFirmwareMinor
                + " mFirmwareBuild=" + mFirmwareBuild
                + " mDeviceCapabilities=" + mDeviceCapabilities + "]";
    }
}
