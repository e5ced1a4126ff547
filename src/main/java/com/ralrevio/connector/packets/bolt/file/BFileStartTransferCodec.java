/*
 * Encodes and decodes the start-file-transfer exchange. A request carries an operation, a zip
 * choice, a server path and a byte offset; a response carries a result code, a size and the same
 * flags. encodeReqParts serializes the request into one blob and splits it into packets through
 * BlobUtils, and decodeReq parses a payload laid out like that blob. A response arrives as a
 * standard blob response whose custom bytes hold the transfer fields: encodeRspExtras builds those
 * bytes and decodeRsp reads them back. Operation and zip share one flags byte, written by
 * encodeFlags and read by decodeFlags_operation and decodeFlags_zip.
 */
package com.ralrevio.connector.packets.bolt.file;

import android.util.SparseArray;

import com.ralrevio.common.codecs.Decode;
import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encode;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.StdBlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.StdBlobRsp;

import java.util.List;

import unnamed.StringConcat;
import unnamed.ErrorReporter;

@SuppressWarnings("FieldCanBeLocal")
public class BFileStartTransferCodec {

    private static final Logger L = new Logger("BFileStartTransferCodec");

    public enum BFileOperation {
        NONE, PUSH, PULL, DELETE
    }

    public enum BFileStartTransferResult {
        SUCCESS                     (0),
        FILE_NOT_FOUND              (1),
        BUSY                        (2),
        INVALID_OFFSET              (3),
        FILE_ACCESS_ERROR           (4),
        OFFSET_AT_END               (5),
        INVALID_FILE_REQ            (6),
        COMPRESSION_FAILED          (7),
        UNSPECIFIED_ERROR           (8),
        ;
        
        public static final BFileStartTransferResult[] VALUES = values();
        
        private static SparseArray<BFileStartTransferResult> CODE_LOOKUP = new SparseArray<BFileStartTransferResult>();
        
        static {
            for (BFileStartTransferResult value : VALUES) {
                int code = value.getCode();
                if (CODE_LOOKUP.indexOfKey(code) >= 0){
                    // The duplicate code is put into the failure message, and filling stops there,
                    // leaving later results unmapped.
                    ErrorReporter.fail(StringConcat.withInt(code, "Non unique code "));
                    break;
                }
                CODE_LOOKUP.put(code, value);
            }               
        }
        
        private final int code;
        
        private BFileStartTransferResult(int code) {
            this.code = code;
        }
        
        /**
         * A code with no constant, such as 9, maps to UNSPECIFIED_ERROR rather than null. So once
         * custom bytes are present, decodeRsp never hands back a null result.
         */
        public static BFileStartTransferResult fromCode(int code) {
            BFileStartTransferResult result = CODE_LOOKUP.get(code);
            if (result != null) {
                return result;
            }
            return UNSPECIFIED_ERROR;
        }
        
        public int getCode() {
            return code;
        }
        
        public boolean success() {
            return (this == SUCCESS);
        }
    }
    
    public static class Req extends BFilePacket {
        
        private final String serverPath;
        private final boolean zip;
        private final long offset;
        private final BFileOperation operation;
        
        public Req(String serverPath, BFileOperation operation, boolean zip, long offset) {
            super(Packet.Type.BFileStartTransferReqPart);
            this.serverPath = serverPath;
            this.zip = zip;
            this.offset = offset;
            this.operation = operation;
        }
        
        public BFileOperation getFileOperation() {
            return operation;
        }
        
        public long getOffset() {
            return offset;
        }
        
        public String getServerPath() {
            return serverPath;
        }
        
        public boolean zip() {
            return zip;
        }
        
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BFileStartTransferCodec.Req [");
            sb.append(operation);
            sb.append(" ");
            sb.append(serverPath);
            sb.append(" offset=");
            return sb.append(offset).append(']').toString();
        }
    }
    
    public static class Rsp extends BFilePacket {
        
        private final StdBlobRsp stdBlobRsp;
        /**
         * Null when the response had no custom bytes; see decodeRsp.
         */
        private final BFileStartTransferResult result;
        private final long size;
        private final boolean zip;
        /**
         * NONE when the response had no custom bytes.
         */
        private final BFileOperation operation;
        
        public Rsp(StdBlobRsp stdBlobRsp, BFileStartTransferResult result, long size, BFileOperation operation, boolean zip) {
            super(Packet.Type.BFileStartTransferRsp);
            this.stdBlobRsp = stdBlobRsp;
            this.result = result;
            this.size = size;
            this.operation = operation;
            this.zip = zip;
        }
        
        public BFileStartTransferResult getResult() {
            return result;
        }
        
        public long getSize() {
            return size;
        }
        
        public StdBlobRsp getStdBlobRsp() {
            return stdBlobRsp;
        }
        
        /**
         * False in the no-custom-bytes case, because operation is then NONE.
         */
        public boolean isPull() {
            return this.operation == BFileOperation.PULL;
        }
        
        public boolean zip() {
            return zip;
        }
        
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BFileStartTransferCodec.Rsp [");
            sb.append(stdBlobRsp);
            sb.append(" result=");
            sb.append(result);
            sb.append(" size=");
            sb.append(size);
            sb.append(" zip=");
            return sb.append(zip).append(']').toString();
        }
    }
    
    // ///////////////////////////////////////////////////////////////////////////////////////////
    // DECODE
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private static BFileOperation decodeFlags_operation(int flags) {
        
        // If bit 0 is clear the result is PUSH, whatever bit 2 holds. If bit 0 is set, bit 2
        // chooses DELETE over PULL. For example, bits 0 and 2 set give DELETE, and bit 0 alone
        // gives PULL.
        if (Decode.bit(flags, 0)) {
            if (Decode.bit(flags, 2)) {
                return BFileOperation.DELETE;
            } else {
                return BFileOperation.PULL;
            }
        } else {
            return BFileOperation.PUSH;
        }
    }

    private static boolean decodeFlags_zip(int flags) {
        // Bit 1 is the zip flag and is independent of the operation bits.
        return Decode.bit(flags, 1);
    }
    
    public static Req decodeReq(byte[] payload) {
        try {
            Decoder decoder = new Decoder(payload);
            
            decoder.format(0);
            
            // The read order must match encodeReqParts: flags byte, then the null-terminated
            // server path, then the 32-bit offset.
            int flags = decoder.uint8();
            String serverPath = decoder.stringWithNull();
            long offset = decoder.uint32();
            
            // Flags are interpreted only after every field has been read, so a short payload fails
            // in the reads before any Req is built.
            BFileOperation operation = decodeFlags_operation(flags);
            boolean zip = decodeFlags_zip(flags);
            
            return new Req(serverPath, operation, zip, offset);
        } catch (Exception e) {
            L.e("decodeReq Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    public static Rsp decodeRsp(Decoder decoder) {
        try {
            // The shared blob-response header is decoded first. The file-specific fields exist
            // only inside its custom bytes.
            StdBlobRsp stdBlobRsp = StdBlobReceiver.decodeStdBlobRsp(decoder);
            
            if (stdBlobRsp == null) {
                L.e("decodeRsp decodeStdBlobRsp FAILED");
                return null;
            }
            
            byte[] customBytes = stdBlobRsp.getCustomBytes();
                        
            // An empty custom part still produces a Rsp, with a null result, zero size, NONE
            // operation and zip false. Callers therefore cannot assume getResult is non-null.
            if (customBytes.length == 0) {
                return new Rsp(stdBlobRsp, null, 0, BFileOperation.NONE, false);
            }
            
            Decoder customDecoder = new Decoder(customBytes);
            
            customDecoder.format(0);
            
            // The layout mirrors encodeRspExtras: flags byte, one-byte result code, then the
            // 32-bit size.
            int flags = customDecoder.uint8();
            int resultCode = customDecoder.uint8();
            long size = customDecoder.uint32();
            
            BFileOperation operation = decodeFlags_operation(flags);
            boolean zip = decodeFlags_zip(flags);
            
            BFileStartTransferResult result = BFileStartTransferResult.fromCode(resultCode);
            
            return new Rsp(stdBlobRsp, result, size, operation, zip); 
        } catch (Exception e) {
            L.e("decodeRsp Exception", e);
            e.printStackTrace();
            return null;
        }
    }
    
    // ///////////////////////////////////////////////////////////////////////////////////////////
    // ENCODE
    // ///////////////////////////////////////////////////////////////////////////////////////////

    private static int encodeFlags(BFileOperation operation, boolean zip) {
        int flags = 0;
        
        // Both PULL and DELETE set bit 0, and DELETE also sets bit 2, which is what
        // decodeFlags_operation expects. PUSH and NONE both leave these bits clear, so NONE
        // decodes back as PUSH.
        flags = Encode.bit(flags, 0, (operation == BFileOperation.PULL) ||
                			         (operation == BFileOperation.DELETE));
        flags = Encode.bit(flags, 1, zip);
        // Example: DELETE with zip sets bits 0, 1 and 2, and PUSH without zip leaves flags at 0.
        flags = Encode.bit(flags, 2, (operation== BFileOperation.DELETE));
        
        return flags;
    }

    public static List<byte[]> encodeReqParts(int requestId, String serverPath, long offset, BFileOperation operation, boolean zip, int maxPayloadBytesPerPacket) {
        
        // The request is built whole before any splitting, so the path and offset may end up
        // spread across several packets.
        Encoder encoder = new Encoder();
        encoder.format(0);
        
        int flags = encodeFlags(operation, zip);

        encoder.uint8(flags);
        encoder.stringWithNull(serverPath);
        encoder.uint32(offset);
        
        byte[] blobContent = encoder.toByteArray();
        
        final int opCode = BFilePacket.OpCode.START_FILE_TRANSFER_REQ.getCode();
        final int opCodeLast = BFilePacket.OpCode.START_FILE_TRANSFER_REQ_LAST.getCode();
        
        // BlobUtils.encodeBlobToPackets receives both the regular and the last-part
        // START_FILE_TRANSFER opcodes, the request id, and the per-packet payload limit, and
        // returns the packet byte arrays in order.
        final List<byte[]> parts = BlobUtils.encodeBlobToPackets(blobContent, requestId, 0, opCode, opCodeLast, maxPayloadBytesPerPacket);
        
        return parts;
    }

    /**
     * Returns only the custom fields, not a whole packet. decodeRsp reads them from
     * StdBlobRsp.getCustomBytes in the same order. result must not be null, because its code is
     * read.
     */
    public static byte[] encodeRspExtras(BFileStartTransferResult result, BFileOperation operation, long size, boolean zip) {
        
        Encoder encoder = new Encoder();
        encoder.format(0);
        
        int flags = encodeFlags(operation, zip);

        encoder.uint8(flags);
        encoder.uint8(result.getCode());
        encoder.uint32(size);
        
        byte[] customPart = encoder.toByteArray();
        return customPart;
    }
    
    
}
