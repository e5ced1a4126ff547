/*
 * Handles the plan-id exchange, in which the request is a blob split into parts and the reply is a
 * standard blob response with an optional result byte. encodeReqParts serialises the plan id and
 * hands the bytes to BlobUtils for splitting. On the receiving side, decodeReqPart wraps each raw
 * part in ReqPart so that it travels as a config packet with its own packet type. decodeRsp turns
 * the reply into Rsp, and every decoding failure is logged and reported as null.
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
import com.ralrevio.crux.plan.CruxPlanId;
import com.ralrevio.crux.plan.CruxPlanManager;

public class BPlanIdCodec {

    private static final Logger logger = new Logger("BPlanIdCodec");

    /**
     * Gives a decoded blob part the plan-id request packet type and forwards every IBlobPacket
     * call to the wrapped part.
     */
    public static class ReqPart extends BCfgPacket implements IBlobPacket {

        private final IBlobPacket blobPacket;

        public ReqPart(IBlobPacket blobPacket) {
            super(Packet.Type.BSendPlanIdReqPart);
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
            return "BPlanIdCodec.ReqPart [" + blobPacket + "]";
        }
    }

    public static class Rsp extends BCfgPacket {

        private final StdBlobRsp stdBlobRsp;

        /**
         * Null when the reply had no custom bytes; otherwise it holds the mapped value of the
         * first custom byte.
         */
        private final CruxPlanManager.CruxPlanManagerSelectPlanResult result;

        public Rsp(StdBlobRsp stdBlobRsp, CruxPlanManager.CruxPlanManagerSelectPlanResult result) {
            super(Packet.Type.BSendPlanIdRsp);
            this.stdBlobRsp = stdBlobRsp;
            this.result = result;
        }

        public int getRequestId() {
            return stdBlobRsp.getRequestId();
        }

        /**
         * @return may return null
         */
        public CruxPlanManager.CruxPlanManagerSelectPlanResult getResult() {
            return result;
        }

        public StdBlobResultCode getStdBlobResultCode() {
            return stdBlobRsp.getStdBlobResultCode();
        }

        @Override
        public String toString() {
            return "BPlanIdCodec.Rsp [" + stdBlobRsp + " " + result + "]";
        }
    }

    public static Rsp decodeRsp(Decoder dec) {
        try {
            StdBlobRsp stdBlobRsp = StdBlobReceiver.decodeStdBlobRsp(dec);
            if (stdBlobRsp == null) {
                logger.e("decodeRsp decodeStdBlobRsp FAILED");
                return null;
            }

            // Only the first custom byte is used; any further bytes are ignored.
            byte[] customBytes = stdBlobRsp.getCustomBytes();

            // An empty custom section is not an error: the response is kept with a null result,
            // and getResult passes that null on.
            if (customBytes.length == 0) {
                return new Rsp(stdBlobRsp, null);
            }

            // Java bytes are signed, so a byte of 0x80 reaches fromCode as -128, not 128.
            final int resultCode = customBytes[0];
            final CruxPlanManager.CruxPlanManagerSelectPlanResult result = CruxPlanManager.CruxPlanManagerSelectPlanResult.fromCode(resultCode);

            // An unmappable result code discards the whole response, including the blob status
            // that was already decoded.
            if (result == null) {
                logger.e("decodeRsp invalid resultCode", resultCode);
                return null;
            }

            return new Rsp(stdBlobRsp, result);
        } catch (Exception e) {
            logger.e("decodeRsp Exception", e);
            return null;
        }
    }

    /**
     * A null from BlobUtils is logged and returned as null; otherwise the part is wrapped so it
     * carries the plan-id request type.
     */
    public static ReqPart decodeReqPart(Decoder dec, boolean lastPacket) {
        IBlobPacket packet = BlobUtils.decodePacketFromRaw(dec, true, lastPacket);
        if (packet == null) {
            logger.e("decodeReqPart decodePacketFromRaw FAILED");
            return null;
        }

        return new ReqPart(packet);
    }

    public static Array<byte[]> encodeReqParts(int requestId, CruxPlanId planId, int maxPartSize) {
        // A null plan id is sent as the single byte 0, so a missing plan id still produces a
        // one-byte payload.
        byte[] payload = (planId != null) ? planId.encode() : new byte[] { 0 };
        final BCfgPacket.OpCode reqPartOpCode = BCfgPacket.OpCode.PLAN_ID_REQ;
        final BCfgPacket.OpCode reqPartOpCodeLast = BCfgPacket.OpCode.PLAN_ID_REQ_LAST;

        // BlobUtils does the splitting using maxPartSize, and it is given both the PLAN_ID_REQ and
        // PLAN_ID_REQ_LAST opcodes for the parts.
        return BlobUtils.encodeBlobToPackets(payload, requestId, 0, reqPartOpCode.getCode(),
                reqPartOpCodeLast.getCode(), maxPartSize);
    }

}
