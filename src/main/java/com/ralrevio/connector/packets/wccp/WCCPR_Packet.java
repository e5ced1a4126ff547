/*
 * Decodes the payload of a RESPONSE packet into a typed response object. Byte 0 names the command
 * being answered, byte 1 is the response code, and byte 2 holds a connection id only when that
 * code is SUCCESS. The subclasses add only their type and toString, so callers read results
 * through getRspCode and getConnectionId.
 */
package com.ralrevio.connector.packets.wccp;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decode;

/**
 * Handles all incoming WCCP Response packets (WCCP R_xyz)
 */
public class WCCPR_Packet extends WCCP_Packet {

    private final WCCPR_RspCode rspCode;

    private final int     connectionId;

    public WCCPR_Packet(Type type, WCCPR_RspCode rspCode, int connectionId) {
        super(type);
        this.rspCode = rspCode;
        this.connectionId = connectionId;
    }

    /**
     * Expects the bytes after the RESPONSE opcode, as passed by WCCP_Packet.create; for example
     * {0x02, 0x01, 0x05} gives a connection-init response with SUCCESS and id 5, while {0x03,
     * 0x02} gives an app-UUID response with UNKNOWN_OPCODE and id -1.
     */
    static public WCCPR_Packet  create(byte[] rawPacket)  {
        if (rawPacket == null || rawPacket.length < 2) {
            return null;
        }
        int opCode     = Decode.uint8(rawPacket[0]);
        WCCPR_RspCode rspCode      = WCCPR_RspCode.fromCode(Decode.uint8(rawPacket[1]));

        // -1 marks a failed response, which has no id byte; a SUCCESS response shorter than three
        // bytes is rejected with null.
        int connectionId = -1;
        if (rspCode.success()) {
            if (rawPacket.length < 3) {
                return null;
            }
            connectionId = Decode.uint8(rawPacket[2]);
        }

        switch (opCode) {
        case WCCP_OpCode.CONNECTION_INIT:
            return new WCCPR_ConnectionInitPacket(rspCode, connectionId);
        case WCCP_OpCode.CONNECTION_APP_UUID:
            return new WCCPR_ConnectionAppUuidPacket(rspCode, connectionId);
        case WCCP_OpCode.CONNECTION_DEVICE_NAME:
            return new WCCPR_ConnectionDeviceNamePacket(rspCode, connectionId);
        case WCCP_OpCode.CONNECTION_APP_NAME:
            return new WCCPR_ConnectionAppNamePacket(rspCode, connectionId);
        case WCCP_OpCode.CONNECTION_CONFIRM:
            return new WCCPR_ConnectionConfirmPacket(rspCode, connectionId);
        }

        // Opcodes with no response subclass, such as PING or SHUTDOWN, yield null.
        return null;
    }

    public int getConnectionId() {
        return connectionId;
    }

    public WCCPR_RspCode getRspCode() {
        return rspCode;
    }

    static public enum WCCPR_RspCode {

        NOT_SUPPORTED(0x03),

        RESERVED(0x00),

        SUCCESS(0x01), 

        UNKNOWN_OPCODE(0x02), 
        
        /**
         * Error not described be one of the above
         */
        UNSPECIFIED_ERROR(0x04)
        ;

        private static final SparseArray<WCCPR_RspCode> CODE_LOOKUP = new SparseArray<WCCPR_RspCode>();

        static {
            for (WCCPR_RspCode rspCode : WCCPR_RspCode.values()) {
                CODE_LOOKUP.put(rspCode.getCode(), rspCode);
            }
        }

        private final byte code;

        private WCCPR_RspCode(int code) {
            this.code = (byte) code;
        }

        /**
         * Codes missing from the table, such as 0x07, map to UNSPECIFIED_ERROR rather than null,
         * so callers never get null here.
         */
        static public WCCPR_RspCode fromCode(int code) {
            WCCPR_RspCode tmp = CODE_LOOKUP.get(code);
            if (tmp != null)
                return tmp;
            else
                return UNSPECIFIED_ERROR;
        }

        public byte getCode() {
            return code;
        }
        
        public boolean success() {
            return this == SUCCESS;
        }
    }

}
