/*
 * Holds the op code and response code shared by every response on the user data control point, and
 * picks the subclass that decodes the rest. GCUDCP_Packet.create consumes the type byte first;
 * create here then reads the op code and response code and hands the decoder, now at the payload,
 * to the subclass chosen by op code.
 */
package com.ralrevio.connector.packets.gymconn.udcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

/**
 * A response on the user data control point: the op code of the request, a response code, then
 * what the request asked for.
 */
public abstract class GCUDCPR_Packet extends GCUDCP_Packet {

    /**
     * The codes start at 1, and only SUCCESS counts as a success.
     */
    public static class GCUDCP_RspCode {

        public static final int SUCCESS = 1;
        public static final int OPCODE_NOT_SUPPORTED = 2;
        public static final int INVALID_PARAMETER = 3;
        public static final int OPERATION_FAILED = 4;
        public static final int NOT_PERMITTED = 5;

        public static boolean success(int rspCode) {
            return rspCode == SUCCESS;
        }
    }

    private final int opCode;

    private final int rspCode;

    public GCUDCPR_Packet(Packet.Type type, int opCode, int rspCode) {
        super(type);
        this.opCode = opCode;
        this.rspCode = rspCode;
    }

    public int getOpCode() {
        return opCode;
    }

    public int getRspCode() {
        return rspCode;
    }

    public static GCUDCPR_Packet create(Decoder decoder) throws Packet.PacketDecodingError {
        final int opCode = decoder.uint8();
        final int rspCode = decoder.uint8();
        // Any op code without a case here, whether an upload op code or an unknown one, is decoded
        // as an item upload response.
        switch (opCode) {
            case GCUDCP_OpCode.USER_DATA_INPUT:
                return new GCUDCPR_UserDataInputPacket(rspCode, decoder);
            case GCUDCP_OpCode.REQUEST_SUPPORTED_WORKOUTS:
                return new GCUDCPR_RequestSupportedWorkoutPacket(rspCode, decoder);
            case GCUDCP_OpCode.GET_ALL_UPLOAD_ISSUES:
            case GCUDCP_OpCode.CANCEL_UPLOAD_ISSUES:
                // These responses carry no payload, so the decoder isn't passed on; the issues
                // themselves come as events.
                return new GCUDCPR_UploadIssuesPacket(opCode, rspCode);
            default:
                return new GCUDCPR_ItemUploadPacket(opCode, rspCode, decoder);
        }
    }
}
