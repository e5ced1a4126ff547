package com.ralrevio.connector.packets.gymconn.udcp;

import com.ralrevio.connector.packets.Packet;

/**
 * Response to a request for the issues of the last upload; the issues come as events
 * (GCUDCPE_UploadIssuesPacket).
 */
public class GCUDCPR_UploadIssuesPacket extends GCUDCPR_Packet {

    public GCUDCPR_UploadIssuesPacket(int opCode, int rspCode) {
        super(Packet.Type.GCUDCPR_UploadIssuesPacket, opCode, rspCode);
    }

    public static byte[] encodeGetAllIssuesReq() {
        return new byte[] { (byte) GCUDCP_OpCode.GET_ALL_UPLOAD_ISSUES };
    }

    public static byte[] encodeCancelReq() {
        return new byte[] { (byte) GCUDCP_OpCode.CANCEL_UPLOAD_ISSUES };
    }

    @Override
    public String toString() {
        return "GCUDCPR_UploadIssuesPacket [op=" + getOpCode() + " rsp=" + getRspCode() + "]";
    }
}
