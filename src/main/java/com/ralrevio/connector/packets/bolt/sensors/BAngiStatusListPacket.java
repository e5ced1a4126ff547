/*
 * Encodes and decodes a list of sensor statuses carried as a blob split across several packets.
 * encodeReqParts serialises every status into one buffer laid out as described below, then hands
 * it to BlobUtils to cut into parts no larger than maxPacketSize. decodeReqPart wraps each
 * received part in a ReqPart. Once the parts are joined into an IBlob, decodeReq parses the whole
 * list back into BAngiStatusImplem objects. RSSI travels as a positive byte and is negated on both
 * sides.
 */
package com.ralrevio.connector.packets.bolt.sensors;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.capabilities.bolt.BoltSensor;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlob;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;

/**
 * <pre>
 * uint8_t count;                ///< Number of statuses
 * per status:
 *     uint16_t  size;           ///< Size of the status (DisplayName.length + 6)
 *     uint16_t  sensorId;       ///< SensorId
 *     char*     nameStr;        ///< Null terminated display name
 *     uint8_t   connectionState; ///< See SensorConnectionState
 *     uint8_t   rssi;           ///< RSSI in dBm, negated
 *     uint8_t   battPct;        ///< Battery percent
 * </pre>
 */
public abstract class BAngiStatusListPacket {
    public static final Logger L = new Logger("BAngiStatusListPacket");

    /**
     * Adapts one received blob part to a packet object by forwarding every IBlobPacket call to the
     * wrapped part.
     */
    public static class ReqPart extends BSensorPacket implements IBlobPacket {
        public final IBlobPacket blobPacket;

        public ReqPart(IBlobPacket blobPacket) {
            super(313);
            this.blobPacket = blobPacket;
        }

        @Override
        public Integer getBlobId() {
            return blobPacket.getBlobId();
        }

        @Override
        public byte[] getData() {
            return blobPacket.getData();
        }

        @Override
        public int getSequence() {
            return blobPacket.getSequence();
        }

        @Override
        public boolean isLast() {
            return blobPacket.isLast();
        }

        @Override
        public String toString() {
            return "BAngiStatusListPacket.ReqPart []";
        }
    }

    /**
     * Returns null, after logging, if the raw bytes do not decode as a blob part.
     */
    public static ReqPart decodeReqPart(Decoder decoder, boolean hasHeader) {
        final IBlobPacket blobPacket = BlobUtils.decodePacketFromRaw(decoder, true, hasHeader);

        if (blobPacket == null) {
            L.e("decodeRspPart decodePacketFromRaw FAILED");
            return null;
        }

        return new ReqPart(blobPacket);
    }

    /**
     * Returns null for the whole list if any entry fails: a short buffer, a bad size or an unknown
     * connection state code.
     */
    public static Array<BAngiStatusImplem> decodeReq(IBlob blob) {
        byte[] data = blob.getData();

        Decoder d = new Decoder(data);

        try {
            Array<BAngiStatusImplem> angiStatuses = new Array<>();

            // The count is a single byte, so at most 255 statuses are read.
            final int count = d.uint8();

            for (int i = 0; i < count; i++) {
                final int size = d.uint16();
                // Reading each entry through its own decoder over exactly size bytes keeps the
                // outer decoder on the start of the next entry.
                Decoder d2 = new Decoder(d.bytes(size));

                int sensorId = d2.uint16();
                String displayName = d2.stringWithNull();
                int connectionStateCode = d2.uint8();
                // Example: a byte of 70 becomes -70 dBm.
                int rssiDbm = d2.uint8() * -1; // Packet asks for rssdBm i.e -70dBm is sent as 70
                int batteryPct = d2.uint8();

                HardwareConnectorEnums.SensorConnectionState sensorConnectionState =
                        HardwareConnectorEnums.SensorConnectionState.fromCode(connectionStateCode);

                // One unknown state code discards every entry already decoded, not just this one.
                if (sensorConnectionState == null) {
                    L.e("decodeRsp invalid stateCode", connectionStateCode);
                    return null;
                }

                BAngiStatusImplem angiStatus = new BAngiStatusImplem(sensorId,
                        displayName, rssiDbm, batteryPct, sensorConnectionState);
                angiStatuses.add(angiStatus);
            }

            return angiStatuses;

        } catch (Exception e) {
            L.e("decodeRsp Exception", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public static Array<byte[]> encodeReqParts(int reqId, Array<BoltSensor.BAngiStatus> angiStatuses, int maxPacketSize) {
        Encoder e = new Encoder();

        e.uint8_latch(angiStatuses.size());  //byte 0=count

        for (BoltSensor.BAngiStatus angiStatus : angiStatuses) {
            // For the name "Bolt" this gives 4 + 6 = 10: two bytes of sensor id, five of name with
            // its terminator, and one each for state, RSSI and battery. It counts name characters,
            // matching the layout's DisplayName.length + 6.
            final int size = 1 + 2 + angiStatus.getDisplayName().length() + 1 + 1 + 1;
            e.uint16_latch(size);

            e.uint16_latch(angiStatus.getSensorId());
            e.stringWithNull(angiStatus.getDisplayName()); // Must be NULL terminated
            e.uint8(angiStatus.getConnectionState().getCode());
            e.uint8_latch(angiStatus.getRssi() * -1); // Packet asks for rssdBm i.e -70dBm is sent as 70
            e.uint8_latch(angiStatus.getBatteryPercent());
        }

        return BlobUtils.encodeBlobToPackets(e.toByteArray(), Integer.valueOf(reqId), 0,
                7,
                8,
                maxPacketSize);
    }
}
