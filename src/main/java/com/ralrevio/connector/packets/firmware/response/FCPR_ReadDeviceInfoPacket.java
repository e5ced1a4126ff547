/*
 * Decodes the response to READ_DEVICE_INFO and builds its request. After the answered-opcode and
 * response-code bytes, a successful reply holds the product id at offsets 2-3, vendor id at 4,
 * hardware version at 5, model number at 6-7, capabilities at 8-9 and bootloader version at 10-13.
 * An optional platform byte sits at offset 14. On any other response code every field is zero.
 * FCPR_InitDataTansferPacket.encodeRequest reads the id, version, model and capability getters to
 * fill its request.
 */
package com.ralrevio.connector.packets.firmware.response;

import com.ralrevio.connector.packets.Packet;

import java.util.Arrays;

/**
 * Read Device Info -- Diagnostic Data
 * Data obtained after Sending FCP  0x20 opcode...
 * 
 *  Offset 14 (optional): Wahoo Blue Platform, defaults to 0x02 when absent.
 */

public class FCPR_ReadDeviceInfoPacket extends FCPR_Packet{
    
    private static final byte WF_WFCP_DEFAULT_WAHOO_BLUE_PLATFORM = 0x02;
    
    private final byte vendorId;
    private final byte hardwareVersion;
    private final byte wahooBluePlatform;
    
    private final byte[] productId = new byte[2];
    private final byte[] modelNumber = new byte[2];
    private final byte[] deviceCapabilities = new byte[2];
    private final byte[] bootloaderVersion = new byte[4];
    
    /**
     * The passcode is appended to the read request in encodeRequest, low byte first.
     */
    private static final int WF_WFCP_PASSCODE = 0xFCEE;

    public FCPR_ReadDeviceInfoPacket(byte[] reply) {
        super(Type.FCPR_ReadDeviceInfoPacket, reply);
        
        // A successful reply must hold at least 14 bytes, or the reads below throw
        // ArrayIndexOutOfBoundsException.
        if (successfull()) {
            productId[0] = reply[2];
            productId[1] =  reply[3];
            vendorId = reply[4];
            hardwareVersion = reply[5];
            modelNumber[0] =  reply[6];
            modelNumber[1] =  reply[7];
            deviceCapabilities[0] =  reply[8];
            deviceCapabilities[1] =  reply[9];
            bootloaderVersion[0] =  reply[10];
            bootloaderVersion[1] =  reply[11];
            bootloaderVersion[2] =  reply[12];
            bootloaderVersion[3] =  reply[13];
            // The platform byte is read only when a 15th byte exists. Otherwise the default 0x02
            // is used.
            if (reply.length > 14) {
                wahooBluePlatform = reply[14];
            } else {
                wahooBluePlatform = WF_WFCP_DEFAULT_WAHOO_BLUE_PLATFORM;
            }
        } else {
            productId[0] =  0;
            productId[1] = 0;
            vendorId = 0;
            hardwareVersion =0;
            modelNumber[0] = 0;
            modelNumber[1] = 0;
            deviceCapabilities[0] = 0;
            deviceCapabilities[1] =  0;
            bootloaderVersion[0] =  0;
            bootloaderVersion[1] =  0;
            bootloaderVersion[2] =  0;
            bootloaderVersion[3] =   0;
            // On failure the platform is 0, not the 0x02 default that a successful reply without
            // the byte gets.
            wahooBluePlatform = 0;
        }
    }
    
    /**
     * @return payload for writing to characteristic
     */
    public static byte[] encodeRequest() {
        // The request is the opcode followed by the 2-byte passcode: 0x20, 0xEE, 0xFC.
        byte[] data = new byte[3]; // 3 bytes
        
        int fc = 0;
        data[fc++] = FCP_OpCode.READ_DEVICE_INFO;
        data[fc++] = (byte) (WF_WFCP_PASSCODE & 0xff);
        data[fc++] = (byte) ((WF_WFCP_PASSCODE >> 8) &0xff);
        
        return data;
    }

    /**
     * @return the bootloaderVersion
     */
    public byte getBootloaderVersion(int i) {
        // i must be 0 to 3, or ArrayIndexOutOfBoundsException is thrown.
        return bootloaderVersion[i];
    }

    /**
     * @return the deviceCapabilities
     */
    public byte getDeviceCapabilities(int i) {
        // i must be 0 or 1. The same two-byte bound applies to getModelNumber and getProductId.
        return deviceCapabilities[i];
    }

    /**
     * @return the hardwareVersion
     */
    public byte getHardwareVersion() {
        return hardwareVersion;
    }

    /**
     * @return the modelNumber
     */
    public byte getModelNumber(int i) {
        return modelNumber[i];
    }

    /**
     * @return the productId
     */
    public byte getProductId(int i) {
        return productId[i];
    }

    /**
     * @return the vendorId
     */
    public byte getVendorId() {
        return vendorId;
    }

    /**
     * @return the wahooBluePlatform
     */
    public byte getWahooBluePlatform() {
        return wahooBluePlatform;
    }

    @Override
    public String toString() {
        return "FCPR_ReadDeviceInfoPacket [productId=" + Arrays.toString(productId) + ", vendorId=" + vendorId
                            + ", hardwareVersion=" + hardwareVersion + ", modelNumber=" + Arrays.toString(modelNumber)
                            + ", deviceCapabilities=" + Arrays.toString(deviceCapabilities) + ", bootloaderVersion="
                            + Arrays.toString(bootloaderVersion) + ", wahooBluePlatform=" + wahooBluePlatform
                            + ", successfull()=" + successfull() + "]";
    }


}
