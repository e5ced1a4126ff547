/*
 * Handles route information the same way as the plan-id codec. The caller supplies the raw route
 * payload, and BlobUtils splits it into request parts. The reply is a standard blob response whose
 * first custom byte is kept as a plain int result. ReqPart wraps each decoded part so it carries
 * the route-info request packet type, and decoding failures are logged and returned as null.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;
import com.ralrevio.connector.packets.bolt.blob.StdBlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResultCode;
import com.ralrevio.connector.packets.bolt.blob.StdBlobRsp;

public class BRouteInfoCodec {

    private static final Logger logger = new Logger("BRouteInfoCodec");

    /**
     * Forwards every IBlobPacket method to the wrapped part; only the packet type differs from the
     * raw part.
     */
    public static class ReqPart extends BCfgPacket implements IBlobPacket {

        private final IBlobPacket blobPacket;

        public ReqPart(IBlobPacket blobPacket) {
            super(Packet.Type.BSendRouteInfoReqPart);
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
            return "BRouteInfoCodec.ReqPart [" + blobPacket + "]";
        }
    }

    public static class Rsp extends BCfgPacket {

        private final StdBlobRsp stdBlobRsp;

        /**
         * Not mapped to any enum, so any byte value is accepted as it arrives.
         */
        private final int resultCode;

        public Rsp(StdBlobRsp stdBlobRsp, int resultCode) {
            super(Packet.Type.BSendRouteInfoRsp);
            this.stdBlobRsp = stdBlobRsp;
            this.resultCode = resultCode;
        }

        public int getBRouteInfoResult() {
            return resultCode;
        }

        public int getRequestId() {
            return stdBlobRsp.getRequestId();
        }

        public StdBlobResultCode getStdBlobResultCode() {
            return stdBlobRsp.getStdBlobResultCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BRouteInfoCodec.Rsp [");
            sb.append(stdBlobRsp);
            sb.append(" ");
            sb.append(resultCode);
            sb.append(']');
            return sb.toString();
        }

    }

    public static Rsp decodeRsp(Decoder dec) {
        try {
            StdBlobRsp stdBlobRsp = StdBlobReceiver.decodeStdBlobRsp(dec);
            if (stdBlobRsp == null) {
                logger.e("decodeRsp decodeStdBlobRsp FAILED");
                return null;
            }

            byte[] customBytes = stdBlobRsp.getCustomBytes();

            // With no custom bytes the result becomes 0xFF (255) instead of null, since the field
            // is a primitive int.
            if (customBytes.length == 0) {
                return new Rsp(stdBlobRsp, 0xFF);
            }

            // The byte is sign-extended, so a received 0xFF is stored as -1, which differs from
            // the 255 used for an empty custom section.
            final int resultCode = customBytes[0];

            return new Rsp(stdBlobRsp, resultCode);
        } catch (Exception e) {
            logger.e("decodeRsp Exception", e);
            return null;
        }
    }

    /**
     * A null from BlobUtils is logged and passed on as null; otherwise the part is wrapped with
     * the route-info request type.
     */
    public static ReqPart decodeReqPart(Decoder dec, boolean lastPacket) {
        IBlobPacket packet = BlobUtils.decodePacketFromRaw(dec, true, lastPacket);
        if (packet == null) {
            logger.e("decodeReqPart decodePacketFromRaw FAILED");
            return null;
        }

        return new ReqPart(packet);
    }

    /**
     * The payload is passed to BlobUtils as given, with ROUTE_INFO_REQ and ROUTE_INFO_REQ_LAST as
     * the part opcodes, so building the route bytes is the caller's job.
     */
    public static Array<byte[]> encodeReqParts(int requestId, byte[] payload, int maxPartSize) {
        final BCfgPacket.OpCode reqPartOpCode = BCfgPacket.OpCode.ROUTE_INFO_REQ;
        final BCfgPacket.OpCode reqPartOpCodeLast = BCfgPacket.OpCode.ROUTE_INFO_REQ_LAST;

        return BlobUtils.encodeBlobToPackets(payload, requestId, 0, reqPartOpCode.getCode(),
                reqPartOpCodeLast.getCode(), maxPartSize);
    }

}
