/*
 * Handles both directions of the INIT_DATA_TRANSFER exchange. The constructor reads an
 * encryption-support flag at offset 2 and a bootloader command version at offset 3. A reply too
 * short for either field gets a fallback value and a matching Known flag set to false, so callers
 * can tell a reported value from a default. encodeRequest builds the request: the opcode, a 4-byte
 * size, a version byte, and, when a successful FCPR_ReadDeviceInfoPacket is given, 8 bytes of its
 * device info.
 */
package com.ralrevio.connector.packets.firmware.response;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

import java.util.Arrays;

/**
 *  decode response to FCP  0x03 opcode
 */

public class FCPR_InitDataTansferPacket extends FCPR_Packet{
    
    private static final Logger L = new Logger("FCPR_InitDataTansferPacket");
    private final boolean supportsEncryption;
    private final boolean supportsEncryptionKnown;
    private final byte bootloaderCommandVersion;
    private final boolean bootloaderCommandVersionKnown;
    
    public FCPR_InitDataTansferPacket(byte[] reply) {
        super(Type.FCPR_InitDataTansferPacket, reply);
        
        // length > 2 means index 2 exists. A 2-byte reply carries only the answered opcode and the
        // response code.
        if (reply.length > WF_WFCP_RESPONSE_ENCRYPT_SUPPORT_OFFSET) {
            supportsEncryption = reply[WF_WFCP_RESPONSE_ENCRYPT_SUPPORT_OFFSET] != 0; // non-zero - yes; 0x00 - no
            supportsEncryptionKnown = true;
        } else {
            L.e("construct failed to decode supportsEncryption");
            // When the flag is absent, encryption defaults to supported. Check
            // isSupportsEncryptionKnown to tell this default apart from a reported value.
            supportsEncryption = true;
            supportsEncryptionKnown = false;
        }
        
        // A 3-byte reply sets the encryption flag but still falls back to version 0 here.
        if (reply.length > WF_WFCP_RESPONSE_BL_CMD_VERSION_OFFSET) {
            bootloaderCommandVersion = reply[WF_WFCP_RESPONSE_BL_CMD_VERSION_OFFSET];
            bootloaderCommandVersionKnown = true;
        } else {
            L.e("construct failed to decode bootloaderCommandVersion");
            bootloaderCommandVersion = 0;
            bootloaderCommandVersionKnown = false;
        }
    }
    
    /**
     * @param size - transfer size, written little-endian in 4 bytes
     * @param version
     * @param readDeviceInfo - optional; its device info is appended when successful
     * @return payload for writing to characteristic
     */
    public static byte[] encodeRequest(long size,byte version, FCPR_ReadDeviceInfoPacket readDeviceInfo) {
        // The 20-byte buffer is larger than needed. At most 6 header bytes plus 8 device info
        // bytes are written, 14 in all.
        byte[] data = new byte[WF_CONTROL_POINT_MAX_PACKET_SIZE];
        
        int fc = 0;
        data[fc++] = FCP_OpCode.INIT_DATA_TRANSFER;
        // The size is written little-endian, and bits above 32 are dropped. For example,
        // 0x00012345 becomes 45 23 01 00.
        data[fc++] = (byte) (size & 0xff);
        data[fc++] = (byte) ((size >> 8) &0xff);
        data[fc++] = (byte) ((size >> 16) &0xff);
        data[fc++] = (byte) ((size >> 24) &0xff);
        data[fc++] = version;
        
        // When readDeviceInfo is null or unsuccessful, the request is only 6 bytes. Its bootloader
        // version and platform byte are never appended.
        if (readDeviceInfo != null && readDeviceInfo.successfull()) {
            L.i("sendInitTransferRequest add device info",readDeviceInfo);
            data[fc++] = readDeviceInfo.getProductId(0);
            data[fc++] = readDeviceInfo.getProductId(1);
            data[fc++] = readDeviceInfo.getVendorId();
            data[fc++] = readDeviceInfo.getHardwareVersion();
            data[fc++] = readDeviceInfo.getModelNumber(0);
            data[fc++] = readDeviceInfo.getModelNumber(1);
            data[fc++] = readDeviceInfo.getDeviceCapabilities(0);
            data[fc++] = readDeviceInfo.getDeviceCapabilities(1);
        }
        
        // Trims the buffer to the bytes actually written, 6 or 14, so the unused zero tail is not
        // sent.
        return Arrays.copyOfRange(data, 0, fc);
    }
    
    /**
     * @return the bootloaderCommandVersion
     */
    public byte getBootloaderCommandVersion() {
        return bootloaderCommandVersion;
    }

    /**
     * @return the bootloaderCommandVersionKnown
     */
    public boolean isBootloaderCommandVersionKnown() {
        return bootloaderCommandVersionKnown;
    }

    /**
     * @return the supportsEncryption
     */
    public boolean isSupportsEncryption() {
        return supportsEncryption;
    }

    /**
     * @return the supportsEncryptionKnown
     */
    public boolean isSupportsEncryptionKnown() {
        return supportsEncryptionKnown;
    }

    @Override
    public String toString() {
        return "FCPR_InitDataTansferPacket [supportsEncryption=" + supportsEncryption + ", supportsEncryptionKnown="
                            + supportsEncryptionKnown + ", bootloaderCommandVersionKnown=" + bootloaderCommandVersionKnown
                            + ", bootloaderCommandVersion=" + bootloaderCommandVersion
                            + ", getRspCode()=" + getRspCode() + "]";
    }

}
