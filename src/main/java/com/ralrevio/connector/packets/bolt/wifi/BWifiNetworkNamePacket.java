package com.ralrevio.connector.packets.bolt.wifi;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

/**
 * Designed as Rsp style packet where you expect it to be returned by the peripheral.
 */
public abstract class BWifiNetworkNamePacket extends BWifiPacket {

    private final static Logger L = new Logger("BWifiNetworkNamePacket");

//    Rsp:
//    Opcode (uint8)
//    id (uint8)
//    len (uint8)
//    ssid (var bytes)

    public final static int CURRENT_NAME_ID = 0xFF;

    private BWifiNetworkNamePacket() {
        super(Packet.Type.BWifiNetworkNamePacket);
    }

    public static
    BWifiNetworkNamePacket decodeRsp(Decoder decoder) {

        try {
            // Expects the decoder to be past the opcode; the ssid follows as a length-prefixed
            // string. A decoder exception gives null.
            int id = decoder.uint8();
            String ssid = decoder.stringWithLen();

            return new BWifiNetworkNamePacket.Rsp(id, ssid);
        } catch (Exception e) {
            L.e("decodeRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static class Rsp extends BWifiNetworkNamePacket {

        //      Opcode (BWifiPacket.OpCode.WIFI_NETWORK_NAME)
        //      id (uint8)
        //      len (uint8)
        //      ssid (var bytes)

        private final int id;
        private final String ssid;

        public Rsp(int id, String ssid) {
            this.id = id;
            this.ssid = ssid;
        }

        public byte[] encodeRsp(int maxPacketSize) {
            String ssidToSend;
            // For example, maxPacketSize 20 leaves 17 for the ssid, so a 25-character ssid is cut
            // to its first 17. A maxPacketSize of 258 or more still caps at 255.
            int maxLength = maxPacketSize - 3;  // 3 = 1 header byte + 1 id byte + 1 length byte
            maxLength = Math.min(maxLength, 255);   // Hard cap from single length byte

            // maxPacketSize must be at least 3. Below that, maxLength is negative and substring
            // throws.
            if (ssid.length() > maxLength) {
                // Only this cut copy is encoded; the stored ssid stays whole.
                ssidToSend = ssid.substring(0, maxLength);
            } else {
                ssidToSend = ssid;
            }

            Encoder encoder = new Encoder();
            encoder.uint8(OpCode.WIFI_NETWORK_NAME.getCode());
            encoder.uint8(id);
            encoder.stringWithLen(ssidToSend);
            return encoder.toByteArray();
        }

        public int getId() {
            return id;
        }

        public String getSsid() {
            return ssid;
        }

        @Override
        public String toString() {
            return "BWifiNetworkNamePacket.Rsp [id=" + id + ", ssid=" + ssid + "]";
        }
    }

}
