package com.ralrevio.connector.packets.gymconn.udcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.connector.capabilities.fitequip.FEUserDataControlPoint.FEItemType;
import com.ralrevio.connector.capabilities.fitequip.FEUserDataControlPoint.FEUploadItem;
import com.ralrevio.connector.packets.Packet;

/**
 * Response to a step of an item upload. After op code and response code: the error code (uint8),
 * then for begin and finish the item type (uint8) and for a chunk its sequence number (uint16).
 */
public class GCUDCPR_ItemUploadPacket extends GCUDCPR_Packet {

    private final int error;

    private final FEItemType itemType;

    private final int seqNumber;

    public GCUDCPR_ItemUploadPacket(int opCode, int rspCode, Decoder decoder) {
        super(Packet.Type.GCUDCPR_ItemUploadPacket, opCode, rspCode);
        int error = 0;
        FEItemType itemType = null;
        int seqNumber = -1;
        if (decoder.remaining() > 0) {
            error = decoder.uint8();
            switch (opCode) {
                case GCUDCP_OpCode.BEGIN_ITEM_UPLOAD:
                case GCUDCP_OpCode.FINISH_ITEM_UPLOAD:
                    if (decoder.remaining() > 0) itemType = FEItemType.fromCode(decoder.uint8());
                    break;
                case GCUDCP_OpCode.SEND_ITEM_CHUNK:
                    if (decoder.remaining() > 1) seqNumber = decoder.uint16();
                    break;
                default:
                    break;
            }
        }
        this.error = error;
        this.itemType = itemType;
        this.seqNumber = seqNumber;
    }

    public int getError() {
        return error;
    }

    public FEItemType getItemType() {
        return itemType;
    }

    public int getSeqNumber() {
        return seqNumber;
    }

    /**
     * Begin: item type, vendor, format id (uint8 each), then the size of the upload data (uint32).
     */
    public static byte[] encodeBeginUploadReq(FEUploadItem uploadItem) {
        final Encoder encoder = new Encoder();
        encoder.uint8(GCUDCP_OpCode.BEGIN_ITEM_UPLOAD);
        encoder.uint8(uploadItem.getItemType().getCode());
        encoder.uint8(uploadItem.getVendor().getCode());
        encoder.uint8(uploadItem.getItemFormatID());
        encoder.uint32(uploadItem.getUploadData().length);
        return encoder.toByteArray();
    }

    public static byte[] encodeSendChunkReq(int chunkSequenceNumber, byte[] raw) {
        final Encoder encoder = new Encoder();
        encoder.uint8(GCUDCP_OpCode.SEND_ITEM_CHUNK);
        encoder.uint16(chunkSequenceNumber);
        encoder.bytes(raw);
        return encoder.toByteArray();
    }

    public static byte[] encodeFinishUploadReq(FEUploadItem uploadItem) {
        final Encoder encoder = new Encoder();
        encoder.uint8(GCUDCP_OpCode.FINISH_ITEM_UPLOAD);
        encoder.uint8(uploadItem.getItemType().getCode());
        return encoder.toByteArray();
    }

    public static byte[] encodeCancelReq() {
        return new byte[] { (byte) GCUDCP_OpCode.CANCEL_ITEM_UPLOAD };
    }

    public static byte[] encodeGetUploadProcessingStatusReq() {
        return new byte[] { (byte) GCUDCP_OpCode.GET_UPLOAD_PROCESSING_STATUS };
    }

    @Override
    public String toString() {
        return "GCUDCPR_ItemUploadPacket [op=" + getOpCode() + " rsp=" + getRspCode() + " error=" + error
                + " itemType=" + itemType + " seq=" + seqNumber + "]";
    }
}
