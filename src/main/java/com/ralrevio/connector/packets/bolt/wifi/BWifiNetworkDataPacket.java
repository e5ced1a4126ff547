/*
 * Describes one wifi network with a flags byte, a network id, a six-byte access point bssid and a
 * level byte. The flags byte packs state and security bits. decodeRsp reads these fields after the
 * opcode, unpacks the flags into booleans and a BSecurityType, and builds an Rsp. Rsp.encodeRsp
 * packs the same fields back with the WIFI_NETWORK_DATA opcode in front. Both directions use the
 * same flag constants as their bit map, so changing one changes the format on both sides.
 */
package com.ralrevio.connector.packets.bolt.wifi;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltWifi.BSecurityType;
import com.ralrevio.connector.packets.Packet;

import java.util.Arrays;
import unnamed.ErrorReporter;


/**
 * Designed as Rsp style packet where you expect it to be returned by the peripheral.
 */
public abstract class BWifiNetworkDataPacket extends BWifiPacket {

    private final static Logger L = new Logger("BWifiNetworkDataPacket");

//    Rsp:
//    Opcode      (uint8)
//    flags       (uint8)     flags
//    id          (uint8)     wifi network id
//    bssid       (6 bytes)   mac address of access point
//    level       (uint8)

    private static final byte FLAG_CONNECTED = 0x01;
    private static final byte FLAG_SAVED     = 0x02;
    private static final byte FLAG_AVAILABLE = 0x04;
    private static final byte FLAG_AUTH_ERROR = 0x08;
    private static final byte FLAG_SECURE    = 0x10;
    private static final byte FLAG_SECURE_TYPE_WEP = 0x20;

    private BWifiNetworkDataPacket() {
        super(Packet.Type.BWifiNetworkDataPacket);
    }

    public static
    BWifiNetworkDataPacket decodeRsp(Decoder decoder) {

        try {
            // The decoder must already be past the opcode; reading starts at the flags byte.
            int flags = decoder.uint8();
            int id = decoder.uint8();
            byte[] bssid = decoder.bytes(6);
            int level = decoder.uint8();

            // Each bit is tested on its own, so any combination decodes. For flags 0x11 the
            // network is connected and secure, and the WEP bit is clear.
            boolean isConnected = ((flags & FLAG_CONNECTED) > 0);
            boolean isSaved     = ((flags & FLAG_SAVED) > 0);
            boolean isAvailable = ((flags & FLAG_AVAILABLE) > 0);
            boolean hasAuthError = ((flags & FLAG_AUTH_ERROR) > 0);
            boolean isSecure    = ((flags & FLAG_SECURE) > 0);
            boolean isSecureWEP = ((flags & FLAG_SECURE_TYPE_WEP) > 0);

            // Calculate security type
            final BSecurityType securityType;

            // Security comes from two bits, and the WEP bit counts only when the secure bit is
            // set. So 0x20 alone decodes as OPEN, 0x30 as WEP and 0x10 as WPA.
            if (isSecure) {
                if (isSecureWEP) {
                    securityType = BSecurityType.WEP;
                } else {
                    securityType = BSecurityType.WPA;
                }
            } else {
                securityType = BSecurityType.OPEN;
            }

            // A bssid that is not exactly six bytes is rejected with null before the Rsp
            // constructor, whose own length check would otherwise throw.
            if (bssid.length != 6) {
                L.e("decodeRsp bssid must be length 6");
                return null;
            }

            return new BWifiNetworkDataPacket.Rsp(id, isConnected, isSaved, isAvailable, hasAuthError, securityType, bssid, level);
        } catch (Exception e) {
            L.e("decodeRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static class Rsp extends BWifiNetworkDataPacket {

        //      Opcode (BWifiPacket.OpCode.WIFI_NETWORK_DATA)
        //      flags (uint8)
        //      id (uint8)
        //      bssid (6 bytes)

        private final int id;
        private final boolean isConnected;
        private final boolean isSaved;
        private final boolean isAvailable;
        private final boolean hasAuthError;
        private final BSecurityType securityType;
        private final byte[] bssid;
        private final int level;

        public Rsp(int id,
                   boolean isConnected,
                   boolean isSaved,
                   boolean isAvailable,
                   boolean hasAuthError,
                   BSecurityType securityType,
                   byte[] bssid,
                   int level) {

            // A wrong-length bssid is reported through ErrorReporter. Then throw null raises a
            // NullPointerException, so construction never completes with a bad address.
            if (bssid.length != 6) {
                ErrorReporter.fail("bssid must be length 6");
                throw null;
            }

            // An id outside one byte is logged and replaced by 0xFF rather than rejected. For
            // example, both 300 and -1 are stored as 255.
            if (id < 0 || id > 0xFF) {
                L.e("BWifiNetworkDataPacket.Rsp id must be between 0 & 0xFF", id);
                id = 0xFF;
            }

            this.id = id;
            this.isConnected = isConnected;
            this.isSaved = isSaved;
            this.isAvailable = isAvailable;
            this.securityType = securityType;
            this.bssid = bssid;
            this.level = level;
            this.hasAuthError = hasAuthError;
        }

        /**
         * Rebuilds the flags from the stored fields. The secure bit is set for any security type
         * whose isOpen is false, and the WEP bit when isWep is true; decodeRsp turns these two
         * bits back into a security type.
         */
        public byte[] encodeRsp() {
            int flags = 0;

            if (isConnected) {
                flags |= FLAG_CONNECTED;
            }

            if (isSaved) {
                flags |= FLAG_SAVED;
            }

            if (isAvailable) {
                flags |= FLAG_AVAILABLE;
            }

            if (!securityType.isOpen()) {
                flags |= FLAG_SECURE;
            }

            if (securityType.isWep()) {
                flags  |= FLAG_SECURE_TYPE_WEP;
            }

            if (hasAuthError) {
                flags |= FLAG_AUTH_ERROR;
            }

            // Field order here must match decodeRsp: opcode, flags, id, bssid, level.
            Encoder encoder = new Encoder();
            encoder.uint8(OpCode.WIFI_NETWORK_DATA.getCode());
            encoder.uint8(flags);
            encoder.uint8(id);
            encoder.bytes(bssid);
            encoder.uint8(level);
            return encoder.toByteArray();
        }

        /**
         * Returns the array that was passed to the constructor, not a copy, so changes the caller
         * makes show up in later encodes.
         */
        public byte[] getBssid() {
            return bssid;
        }

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public BSecurityType getSecurityType() {
            return securityType;
        }

        public boolean hasAuthError() {
            return hasAuthError;
        }

        public boolean isAvailable() {
            return isAvailable;
        }

        public boolean isConnected() {
            return isConnected;
        }

        public boolean isSaved() {
            return isSaved;
        }

        @Override
        public String toString() {
            return "BWifiNetworkDataPacket.Rsp [id=" + id +
                    ", bssid=" + Arrays.toString(bssid) +
                    ", isConnected=" + isConnected +
                    ", isSaved=" + isSaved +
                    ", isAvailable=" + isAvailable +
                    ", hasAuthError=" + hasAuthError +
                    ", securityType=" + securityType +
                    ", level=" + level + "]";
        }
    }
}
