/*
 * Sends a block of display values to the peer as a blob split into packets, and wraps the peer's
 * standard blob response. encodeSendValuesReqPackets passes the caller's bytes unchanged to
 * BlobUtils with the SET_DISPLAY_VALUES opcodes, format 0 and the caller's blob id, so the layout
 * of data is up to the caller. decodeRsp logs and returns null when the standard blob response
 * cannot be decoded.
 */
package com.ralrevio.connector.packets.bolt.workout;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.StdBlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.StdBlobRsp;

public class BWorkoutDisplayValuesCodec {

    private static final Logger L = new Logger("BWorkoutDisplayValuesCodec");

    public static class Rsp extends BWorkoutPacket {

        /**
         * Holds the whole standard response; unlike the deletions response, no custom bytes are
         * parsed here.
         */
        private final StdBlobRsp stdBlobRsp;

        public Rsp(StdBlobRsp stdBlobRsp) {
            super(Packet.Type.BWorkoutDisplayValuesPacket);
            this.stdBlobRsp = stdBlobRsp;
        }

        public StdBlobRsp getStdBlobRsp() {
            return stdBlobRsp;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BWorkoutDisplayValuesCodec.Rsp [");
            sb.append(stdBlobRsp);
            sb.append("]");
            return sb.toString();
        }
    }

    public static Rsp decodeRsp(Decoder d) {
        StdBlobRsp stdBlobRsp = StdBlobReceiver.decodeStdBlobRsp(d);
        if (stdBlobRsp != null) {
            return new Rsp(stdBlobRsp);
        } else {
            L.e("decodeRsp decodeStdBlobRsp FAILED");
            return null;
        }
    }

    public static Array<byte[]> encodeSendValuesReqPackets(int blobId, byte[] data, int maxBlobLen) {
        int opCodeSendCustomData = BWorkoutPacket.OpCode.SET_DISPLAY_VALUES.getCode();
        int opCodeSendCustomDataLast = BWorkoutPacket.OpCode.SET_DISPLAY_VALUES_LAST.getCode();
        int formatOfCustomData = 0;
        return BlobUtils.encodeBlobToPackets(data, blobId, formatOfCustomData, opCodeSendCustomData, opCodeSendCustomDataLast, maxBlobLen);
    }
}
