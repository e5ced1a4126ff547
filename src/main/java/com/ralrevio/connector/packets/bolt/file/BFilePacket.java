/*
 * Reads the opcode byte that starts an incoming file packet and hands the same decoder to the
 * codec for that opcode, returning a BFilePacket subclass or null. OpCode maps wire byte values to
 * constants through a lookup table built once when the enum loads. Each last-part opcode calls the
 * same decoder method as its non-last partner, with true instead of false, so both share one
 * decoding path.
 */
package com.ralrevio.connector.packets.bolt.file;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.BPacket;
import unnamed.ErrorReporter;


public class BFilePacket extends BPacket {
    
    private static final Logger L = new Logger("BFilePacket");

    public enum OpCode {
    	UNKNOWN_OP_CODE(0),
    	GET_FILE_INFOS_REQ(1),
    	GET_FILE_INFOS_REQ_LAST(2),
    	GET_FILE_INFOS_RSP(3),
    	FILE_INFOS(4),
    	FILE_INFOS_LAST(5),
    	START_FILE_TRANSFER_REQ(6),
    	START_FILE_TRANSFER_REQ_LAST(7),
    	START_FILE_TRANSFER_RSP(8),
    	STOP_FILE_TRANSFER(9),
    	FILE_DATA(10),
    	FILE_DATA_LAST(11),
        ;
        
        public static final OpCode[] VALUES = values();

        /**
         * Keyed by wire code. SparseArray.get yields null for a code with no constant, such as 12,
         * and create treats that null as an unrecognized opcode.
         */
        private static SparseArray<OpCode> CODE_LOOKUP = new SparseArray<OpCode>();

        static {
            for (OpCode value : VALUES) {
                int code = value.getCode();
                // A repeated code reports a failure and stops filling the table, so every constant
                // after the duplicate would be left without a mapping.
                if (CODE_LOOKUP.indexOfKey(code) >= 0) {
                    ErrorReporter.fail("Non unique code");
                    break;
                }
                CODE_LOOKUP.put(code, value);
            }
        }

        private final int code;

        private OpCode(int code) {
            this.code = code;
        }

        public static OpCode fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        public int getCode() {
            return code;
        }
    }
    
    public BFilePacket(Packet.Type type) {
        super(type);
    }
    
	public static BFilePacket create(Decoder decoder) {
    	// Consumes only the opcode byte. The chosen codec keeps reading from this same decoder, so
    	// the decoder must be positioned at the very start of the packet.
    	final int opCodeByte = decoder.uint8();
        
        final OpCode opCode = OpCode.fromCode(opCodeByte);
        
        if (opCode == null) {
        	L.e("Unrecognized opcode", opCodeByte);
        	return null;
        }
        
        switch (opCode) {
        // Code 0 and the request-direction opcodes are not accepted as input here; they are logged
        // and turn into null, just like an unrecognized byte.
        case UNKNOWN_OP_CODE:
        case GET_FILE_INFOS_REQ:
        case GET_FILE_INFOS_REQ_LAST:
        case START_FILE_TRANSFER_REQ:
        case START_FILE_TRANSFER_REQ_LAST:
        	L.e("create unexpected op code", opCode);
        	return null;
        case GET_FILE_INFOS_RSP:
            return BFileGetInfosCodec.decodeGetFileInfosRsp(decoder);
        case FILE_INFOS:
        	return BFileInfosCodec.decodeFileInfosPart(decoder, false);
        case FILE_INFOS_LAST:
        	return BFileInfosCodec.decodeFileInfosPart(decoder, true);
        case START_FILE_TRANSFER_RSP:
            return BFileStartTransferCodec.decodeRsp(decoder);
        case FILE_DATA:
        	return BFileDataCodec.decodeFileDataPacket(decoder, false);
        case FILE_DATA_LAST:
        	return BFileDataCodec.decodeFileDataPacket(decoder, true);
		case STOP_FILE_TRANSFER:
			return BFileStopTransferPacket.decodeRsp(decoder);
        }
        // Reached only by a constant that has no case above; each current constant has one.
        Logger.assert_(opCode.name());
        return null;
    }
    
}
