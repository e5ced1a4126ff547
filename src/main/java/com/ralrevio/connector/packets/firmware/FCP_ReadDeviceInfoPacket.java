/*
 * Decodes a device info payload that has its opcode already stripped. Fixed offsets hold the
 * product id (0-1), vendor id (2), hardware version (3), model number (4-5), capabilities (6-7)
 * and bootloader version (8-11). A byte at offset 12 is optional. The fields are exposed only
 * through toString.
 */
package com.ralrevio.connector.packets.firmware;

import com.ralrevio.connector.packets.Packet;

import java.util.Arrays;

/**
 * Read Device Info -- Diagnostic Data
 * 
 *  Offset 12 (optional): Wahoo Blue Platform, defaults to 0x02 when absent.
 */
public class FCP_ReadDeviceInfoPacket extends FCP_Packet{
    
    protected static final byte WF_WFCP_DEFAULT_WAHOO_BLUE_PLATFORM = 0x02;

    private final byte vendorId;
    private final byte hardwareVersion;
    private final byte wahooBluePlatform;
    
    private final byte[] productId = new byte[2];
    private final byte[] modelNumber = new byte[2];
    private final byte[] deviceCapabilities = new byte[2];
    private final byte[] bootloaderVersion = new byte[4];
    
    /**
     * reply must hold at least 12 bytes, or one of the indexed reads throws
     * ArrayIndexOutOfBoundsException.
     */
    public FCP_ReadDeviceInfoPacket(byte[] reply) {
        super(Type.FCP_ReadDeviceInfoPacket);

        productId[0] = reply[0];
        productId[1] = reply[1];
        vendorId = reply[2];
        hardwareVersion = reply[3];
        modelNumber[0] = reply[4];
        modelNumber[1] = reply[5];
        deviceCapabilities[0] = reply[6];
        deviceCapabilities[1] = reply[7];
        bootloaderVersion[0] = reply[8];
        bootloaderVersion[1] = reply[9];
        bootloaderVersion[2] = reply[10];
        bootloaderVersion[3] = reply[11];
        // The platform byte is read only when a 13th byte exists. Otherwise the default 0x02 is
        // used, so a 12-byte reply still builds.
        if(reply.length > 12) {
            wahooBluePlatform = reply[12];
        }
        else{
            wahooBluePlatform = WF_WFCP_DEFAULT_WAHOO_BLUE_PLATFORM;
        }
    }
    
    @Override
    public String toString() {
        return "FCP_ReadDeviceInfoPacket [productId=" + Arrays.toString(productId) + ", vendorId=" + vendorId
                + ", hardwareVersion=" + hardwareVersion + ", modelNumber=" + Arrays.toString(modelNumber)
                + ", deviceCapabilities=" + Arrays.toString(deviceCapabilities) + ", bootloaderVersion="
                + Arrays.toString(bootloaderVersion) + ", wahooBluePlatform=" + wahooBluePlatform + "]";
    }

}
